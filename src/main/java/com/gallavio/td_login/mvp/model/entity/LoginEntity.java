package com.gallavio.td_login.mvp.model.entity;

/**
 * Reply body of the phone/code login and of the WeChat login: the session token.
 */
public class LoginEntity {

    /**
     * Null until setToken is called or a reply fills it.
     */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
