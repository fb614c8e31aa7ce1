/*
 * Maps PckInfosEntity objects to rows of the PCK_INFOS_ENTITY table for greenDAO, keyed by the
 * String local_id. The Properties ordinals, the createTable column order, the 1-based bindValues
 * indexes and the readEntity cursor offsets cover the same four columns in one order and must be
 * edited together. Entities reach the table through their getters and bindValues, and come back
 * through readEntity. actived is kept as INTEGER 0 or 1.
 */
package me.jessyan.armscomponent.commonsdk.daogen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import me.jessyan.armscomponent.commonsdk.entity.PckInfosEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PCK_INFOS_ENTITY".
 */
public class PckInfosEntityDao extends AbstractDao<PckInfosEntity, String> {

    public static final String TABLENAME = "PCK_INFOS_ENTITY";

    /**
     * Properties of entity PckInfosEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks local_id as the primary key. Each ordinal is the
         * column's offset within a row and one less than its bind index.
         */
        public final static Property Local_id = new Property(0, String.class, "local_id", true, "LOCAL_ID");
        public final static Property PckType = new Property(1, String.class, "pckType", false, "PCK_TYPE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        /**
         * Stored as INTEGER: true binds as 1, false as 0, and any nonzero stored value reads back
         * as true.
         */
        public final static Property Actived = new Property(3, boolean.class, "actived", false, "ACTIVED");
    }


    public PckInfosEntityDao(DaoConfig config) {
        super(config);
    }

    public PckInfosEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true, an existing table is skipped instead of causing an error.
        db.execSQL("CREATE TABLE " + constraint + "\"PCK_INFOS_ENTITY\" (" +
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: local_id
                "\"PCK_TYPE\" TEXT," + // 1: pckType
                "\"NAME\" TEXT," + // 2: name
                "\"ACTIVED\" INTEGER NOT NULL );"); // 3: actived
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PCK_INFOS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PckInfosEntity entity) {
        // Clearing makes every parameter NULL, so a null pckType or name is stored as NULL by
        // leaving it unbound, and no value carries over from an earlier entity.
        stmt.clearBindings();

        String local_id = entity.getLocal_id();
        if (local_id != null) {
            // A null local_id stays NULL, which the NOT NULL primary key rejects on insert.
            stmt.bindString(1, local_id);
        }

        String pckType = entity.getPckType();
        if (pckType != null) {
            stmt.bindString(2, pckType);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        // For example, actived false binds 0 at index 4.
        stmt.bindLong(4, entity.getActived() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PckInfosEntity entity) {
        // Mirrors the DatabaseStatement overload for the platform statement type, so both must
        // keep the same indexes and order.
        stmt.clearBindings();

        String local_id = entity.getLocal_id();
        if (local_id != null) {
            stmt.bindString(1, local_id);
        }

        String pckType = entity.getPckType();
        if (pckType != null) {
            stmt.bindString(2, pckType);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getActived() ? 1L : 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the row's first column at the given offset, or null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public PckInfosEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. Because actived is read as getShort != 0, a stored 2 also
        // yields true.
        PckInfosEntity entity = new PckInfosEntity(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // local_id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pckType
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.getShort(offset + 3) != 0 // actived
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, PckInfosEntity entity, int offset) {
        // Refills an existing instance with the same mapping as the constructor version, so both
        // must change together.
        entity.setLocal_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPckType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setActived(cursor.getShort(offset + 3) != 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final String updateKeyAfterInsert(PckInfosEntity entity, long rowId) {
        // The rowId is ignored; the key stays the caller-set local_id.
        return entity.getLocal_id();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(PckInfosEntity entity) {
        if (entity != null) {
            return entity.getLocal_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PckInfosEntity entity) {
        // Only a non-null local_id counts as a key.
        return entity.getLocal_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base DAO change existing instances in place, as the setter-based readEntity
        // does.
        return true;
    }

}
