package com.valvania.util;

/**
 * Held by the pause screens; they only create it.
 */
public class ViewHelper {
}
