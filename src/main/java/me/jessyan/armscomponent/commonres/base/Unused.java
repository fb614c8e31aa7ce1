package me.jessyan.armscomponent.commonres.base;

import javax.inject.Inject;

/**
 * Empty injectable type. Every activity component injects one into {@link MyBaseActivity}, so
 * each MyBaseActivity subclass has at least one base-class member for Dagger to set.
 */
public class Unused {

    @Inject
    public Unused() {
    }
}
