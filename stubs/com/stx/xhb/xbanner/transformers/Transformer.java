// Stand-in for XBanner (com.stx.xhb.xbanner), not served: page transition names; Default slides pages without extra effect.
package com.stx.xhb.xbanner.transformers;

/**
 * Only Default exists here; XBanner defines many more transitions.
 */
public enum Transformer {
    Default
}
