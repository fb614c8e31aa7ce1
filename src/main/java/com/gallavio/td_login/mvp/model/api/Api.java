/*
 * Constants pairing a domain key name with the base address of the login API.
 */
package com.gallavio.td_login.mvp.model.api;

public interface  Api {
    String LOGIN_DOMAIN_NAME = "login";
    String LOGIN_DOMAIN = "http://login-api.example";
}
