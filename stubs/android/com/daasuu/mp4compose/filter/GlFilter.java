/*
 * Stand-in for Mp4Composer-android's GlFilter (com.daasuu:Mp4Composer-android is not served):
 * the base type that Mp4Composer.filter takes. It draws nothing.
 */
package com.daasuu.mp4compose.filter;

public class GlFilter {
}
