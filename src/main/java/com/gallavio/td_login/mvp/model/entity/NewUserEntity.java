/*
 * Holds the server's flag for whether the phone number belongs to a new user.
 */
package com.gallavio.td_login.mvp.model.entity;

public class NewUserEntity {

    /**
     * Boxed, so it stays null when the response omits it.
     */
    private Boolean newUser;

    public NewUserEntity() {
    }


    public Boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(Boolean newUser) {
        this.newUser = newUser;
    }
}
