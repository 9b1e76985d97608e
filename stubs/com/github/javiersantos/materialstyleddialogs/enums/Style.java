/*
 * Stand-in for MaterialStyledDialogs' Style (not served).
 */
package com.github.javiersantos.materialstyleddialogs.enums;

public enum Style {
    HEADER_WITH_TITLE
}
