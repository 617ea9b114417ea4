// Stand-in for com.lzy.okgo.cache.CacheMode (OkGo 2.x). The stand-in keeps no response cache: both modes
// send the request.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE,
    FIRST_CACHE_THEN_REQUEST
}
