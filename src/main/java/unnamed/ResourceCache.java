/*
 * Two-tier cache keyed by a name, an underscore and the scope's string form; both methods hold the
 * instance lock. lookup tries the memory store and falls back to the disk store when nothing is
 * found. fetchOrCompute sends the get-or-compute to exactly one store, chosen by kind.
 */
package unnamed;

public final class ResourceCache {
    public final DiskStore primaryCache;
    public final MemoryStore secondaryCache;

    public ResourceCache() {
        DiskStore disk = new DiskStore();
        MemoryStore memory = new MemoryStore(22);
        this.primaryCache = disk;
        this.secondaryCache = memory;
    }

    public final synchronized LookupResult lookup(CacheScope identifier, String type) {
        // A type of img and a scope whose string form is user give the key img_user.
        String key = type + "_" + identifier;
        LookupResult result = this.secondaryCache.find(key);
        result = result.found ? result : primaryCache.find(key);
        return result;
    }

    public final synchronized Object fetchOrCompute(String source, CacheScope identifier, int kind, ValueLoader loader) {
        String clientId = source + "_" + identifier;
        // A mapped case of 1 uses the memory store and cases 2 and 3 use the disk store; any other
        // mapping throws InvalidBranchException.
        switch(CacheKindSwitch.mapping[EnumIndex.ordinalOf(kind)]) {
            case 1:
                return secondaryCache.getOrCompute(clientId, kind, loader);
            case 2:
            case 3:
                return primaryCache.getOrCompute(clientId, kind, loader);
            default:
                throw new InvalidBranchException(8);
        }
    }
}
