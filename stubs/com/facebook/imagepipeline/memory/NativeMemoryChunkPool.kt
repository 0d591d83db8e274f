// Stands in for Fresco's native memory pool (module memory-type-native), whose .so library cannot be
// loaded on the JVM that runs the app under Robolectric: Fresco finds its pool class by this name, and
// gets the Java-heap pool of memory-type-java instead. Test class path only; not shipped in the app.
package com.facebook.imagepipeline.memory

import com.facebook.common.memory.MemoryTrimmableRegistry

class NativeMemoryChunkPool(registry: MemoryTrimmableRegistry, params: PoolParams, statsTracker: PoolStatsTracker) :
    BufferMemoryChunkPool(registry, params, statsTracker)
