// Stand-in for the JSON helper bundled in the TradPlus SDK (its copy of fastjson, which no registry serves under this name): it uses fastjson itself.
package com.tradplus.ads.common.serialization;

public class JSON {
    public static String toJSONString(Object object) {
        return com.alibaba.fastjson.JSON.toJSONString(object);
    }
}
