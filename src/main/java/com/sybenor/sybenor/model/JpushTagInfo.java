/*
 * Serializable pair of a jpush_tags string set and a platformPid string.
 */
package com.sybenor.sybenor.model;

import java.util.Set;

/**
 * 功能概述:jpush标签
 */
public class JpushTagInfo extends BaseObject {

    public Set<String> jpush_tags;
    public String platformPid;
}
