package com.sybelio.library.liveroom.log.v3;

import com.sybelio.library.liveroom.log.v1.LiveRoomLoggerV1;

/**
 * The logger used when the log database can't take a package: it keeps the entries in files and
 * memory per log key and uploads them the way the first logger does.
 */
public class LiveRoomLoggerV3 extends LiveRoomLoggerV1 {
}
