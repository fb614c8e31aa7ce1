/*
 * Maps HistoryEntity objects to rows of the HISTORY_ENTITY table for greenDAO, keyed by the String
 * local_id. The Properties ordinals, the createTable column order, the 1-based bindValues indexes
 * and the readEntity cursor offsets all name the same four columns in one order and must change
 * together. Saving goes from getters through bindValues to a statement, and loading goes from a
 * cursor through readEntity to an entity. search_mill is a long kept in a NOT NULL INTEGER column.
 */
package me.jessyan.armscomponent.commonsdk.daogen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import me.jessyan.armscomponent.commonsdk.entity.search.HistoryEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HISTORY_ENTITY".
 */
public class HistoryEntityDao extends AbstractDao<HistoryEntity, String> {

    public static final String TABLENAME = "HISTORY_ENTITY";

    /**
     * Properties of entity HistoryEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks local_id as the primary key. The other ordinals equal
         * each column's offset within a row.
         */
        public final static Property Local_id = new Property(0, String.class, "local_id", true, "LOCAL_ID");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Search = new Property(2, String.class, "search", false, "SEARCH");
        /**
         * Declared as long, so values beyond the int range pass through bindLong and getLong
         * unchanged.
         */
        public final static Property Search_mill = new Property(3, long.class, "search_mill", false, "SEARCH_MILL");
    }


    public HistoryEntityDao(DaoConfig config) {
        super(config);
    }

    public HistoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true, an existing table is left alone instead of causing an error.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_ENTITY\" (" +
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: local_id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"SEARCH\" TEXT," + // 2: search
                "\"SEARCH_MILL\" INTEGER NOT NULL );"); // 3: search_mill
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryEntity entity) {
        // Clearing makes every parameter NULL, so a null userId or search becomes SQL NULL simply
        // by not being bound. It also keeps values from a previously bound entity out of this row.
        stmt.clearBindings();

        String local_id = entity.getLocal_id();
        if (local_id != null) {
            stmt.bindString(1, local_id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String search = entity.getSearch();
        if (search != null) {
            stmt.bindString(3, search);
        }
        // Always bound, matching its NOT NULL column; a primitive long has no null case.
        stmt.bindLong(4, entity.getSearch_mill());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryEntity entity) {
        // Mirrors the DatabaseStatement overload for the platform statement type, so both must
        // keep the same indexes and order.
        stmt.clearBindings();

        String local_id = entity.getLocal_id();
        if (local_id != null) {
            stmt.bindString(1, local_id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String search = entity.getSearch();
        if (search != null) {
            stmt.bindString(3, search);
        }
        stmt.bindLong(4, entity.getSearch_mill());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the row's first column at the given offset, or null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public HistoryEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. With offset 2, for example, search is read
        // from column 4 and search_mill from column 5.
        HistoryEntity entity = new HistoryEntity(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // local_id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // search
                cursor.getLong(offset + 3) // search_mill
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, HistoryEntity entity, int offset) {
        // Overwrites every field of an existing instance, using the same mapping as the
        // constructor version.
        entity.setLocal_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSearch(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSearch_mill(cursor.getLong(offset + 3));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final String updateKeyAfterInsert(HistoryEntity entity, long rowId) {
        // The rowId is ignored because the key is the caller-set local_id, not the SQLite row
        // number.
        return entity.getLocal_id();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(HistoryEntity entity) {
        if (entity != null) {
            return entity.getLocal_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryEntity entity) {
        // Only a non-null local_id counts as a key.
        return entity.getLocal_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base DAO refill existing instances in place through the setter-based
        // readEntity.
        return true;
    }

}
