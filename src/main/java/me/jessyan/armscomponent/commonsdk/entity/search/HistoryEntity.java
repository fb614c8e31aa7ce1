/*
 * Stores one search entry: a userId, the search text, a long search_mill and a local_id that
 * starts as a fresh random UUID in each new instance.
 */
package me.jessyan.armscomponent.commonsdk.entity.search;

import java.util.UUID;

public class HistoryEntity {
    /**
     * The initializer runs for both constructors, but the four-argument one then overwrites
     * local_id with its argument, so passing null there leaves the id null.
     */
    private String local_id = UUID.randomUUID().toString();
    private String userId;
    private String search;
    private long search_mill;


    /**
     * Leaves local_id at the generated UUID; setters fill in the rest.
     */
    public HistoryEntity() {
    }

    public HistoryEntity(String local_id, String userId, String search, long search_mill) {
        this.local_id = local_id;
        this.userId = userId;
        this.search = search;
        this.search_mill = search_mill;
    }

    public String getLocal_id() {
        return local_id;
    }

    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public long getSearch_mill() {
        return search_mill;
    }

    public void setSearch_mill(long search_mill) {
        this.search_mill = search_mill;
    }

}
