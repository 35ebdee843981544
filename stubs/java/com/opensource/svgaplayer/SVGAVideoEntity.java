// Stand-in for SVGAPlayer's SVGAVideoEntity: holds the file's bytes; the stand-in has no SVGA decoder.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final byte[] data;

    public SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
