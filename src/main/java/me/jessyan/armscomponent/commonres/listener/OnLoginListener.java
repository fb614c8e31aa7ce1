/*
 * Callback for a login attempt: onSuccess receives the token string, while onFailed carries no
 * detail.
 */
package me.jessyan.armscomponent.commonres.listener;

public interface OnLoginListener {
    void onSuccess(String token);
    void onFailed();
}
