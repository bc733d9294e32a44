package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;

import java.util.Map;

/**
 * Interceptor table of this module, as the DRouter plugin generates it beside RouterLoader and
 * ServiceLoader. DRouter loads the three tables together; no class here is annotated as an
 * interceptor, so the table stays empty.
 */
public class InterceptorLoader extends MetaLoader {
    @Override
    public void load(Map data) {
    }
}
