/*
 * Stand-in for Mp4Composer-android's VideoFormatMimeType (com.daasuu:Mp4Composer-android is not
 * served). The stand-in Mp4Composer copies its source file, so the format is not used.
 */
package com.daasuu.mp4compose;

public enum VideoFormatMimeType {
    HEVC,
    AVC,
    MPEG4,
    H263,
    AUTO
}
