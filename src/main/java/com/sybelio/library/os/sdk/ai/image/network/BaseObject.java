package com.sybelio.library.os.sdk.ai.image.network;

import java.io.Serializable;

/**
 * <p>所有实体的基类，其他实体直接继承此类即可</p>
 */
class BaseObject implements Serializable {
}
