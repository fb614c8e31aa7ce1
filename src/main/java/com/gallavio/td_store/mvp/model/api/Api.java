/*
 * Holds one absolute page address constant, for the registration agreement page.
 */
package com.gallavio.td_store.mvp.model.api;

public interface Api {
    String AGREEMENT_REGIST = "https://app.store.example/app/article/loadArticle/registration_agreement.html";
}
