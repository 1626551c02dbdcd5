package com.brabelor.library.modules.album;

/**
 * One folder of the album (dir, cover image, image count). The library's album code names it in
 * this package; it is the framework's com.ag.controls.albumview.ImageFolder.
 */
public class ImageFolder extends com.ag.controls.albumview.ImageFolder {
}
