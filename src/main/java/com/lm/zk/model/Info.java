package com.lm.zk.model;

/**
 * Placeholder model; the home screen declares a list of it but never fills it.
 */
public class Info {
}
