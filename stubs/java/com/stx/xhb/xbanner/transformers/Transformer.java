/*
 * Stand-in for com.stx.xhb.xbanner.transformers.Transformer (the XBanner library, which no registry
 * here serves): the page-change effects an XBanner can be given. The app names only Default, the
 * plain slide.
 */
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    Default
}
