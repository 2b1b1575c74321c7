package com.fenvelia.callshow.entity.eventbus;

/**
 * Posted when an item is collected or un-collected. type 1 marks the events RecommendFragment
 * posts itself; the others leave it 0.
 */
public class CollectionEventBus {

    int id;
    boolean collection;
    int type;

    /**
     * type stays 0 with this constructor.
     */
    public CollectionEventBus(int id, boolean collection) {
        this.id = id;
        this.collection = collection;
    }

    /**
     * RecommendFragment passes 1 here, so receivers can tell its own events apart from the rest.
     */
    public CollectionEventBus(int id, boolean collection, int type) {
        this.id = id;
        this.collection = collection;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public boolean isCollection() {
        return collection;
    }

    public int getType() {
        return type;
    }
}
