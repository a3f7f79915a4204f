/*
 * Stand-in for Matisse's AlbumCollection (not served by any registry): remembers which album of
 * the album list is selected (obfuscated field d, read by the app).
 */
package com.zhihu.matisse.internal.model;

public class AlbumCollection {
    /** Position of the selected album in the album cursor. */
    public int d;
}
