/*
 * Enum holding the one event type the user centre passes to its container.
 */
package com.bridetra.platform.c;

/**
 * Events the user centre sends its container: ET_GOExtendview opens a platform page in it.
 */
public enum ContainerEvent {
    ET_GOExtendview
}
