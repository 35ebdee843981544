/*
 * Abstract empty base for response bodies, Serializable through BaseObject.
 */
package com.sybelio.library.os.sdk.ai.image.network;

abstract class BaseResponseBody extends BaseObject {
}
