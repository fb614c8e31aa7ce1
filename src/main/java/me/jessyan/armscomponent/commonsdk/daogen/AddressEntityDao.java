/*
 * Maps AddressEntity objects to rows of the ADDRESS_ENTITY SQLite table for greenDAO, keyed by the
 * String local_id. The nine columns appear in the same order in four places: the Properties
 * ordinals, the column order in createTable, the 1-based bind indexes in bindValues and the cursor
 * offsets in readEntity. Adding or moving a field means changing all four together. Saving goes
 * from getters through bindValues to a statement, and loading goes from a cursor through
 * readEntity to a new or refilled entity. Booleans are stored as INTEGER 0 or 1, and the key never
 * comes from the SQLite rowid.
 */
package me.jessyan.armscomponent.commonsdk.daogen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import me.jessyan.armscomponent.commonsdk.entity.mine.AddressEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ADDRESS_ENTITY".
 */
public class AddressEntityDao extends AbstractDao<AddressEntity, String> {

    public static final String TABLENAME = "ADDRESS_ENTITY";

    /**
     * Properties of entity AddressEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark local_id as the primary key. Each ordinal equals the
         * column's offset within a row in readEntity and is one less than its bind index.
         */
        public final static Property Local_id = new Property(0, String.class, "local_id", true, "LOCAL_ID");
        public final static Property Cname = new Property(1, String.class, "cname", false, "CNAME");
        public final static Property Country_id = new Property(2, int.class, "country_id", false, "COUNTRY_ID");
        public final static Property FirstFullSpell = new Property(3, String.class, "firstFullSpell", false, "FIRST_FULL_SPELL");
        public final static Property FirstSpell = new Property(4, String.class, "firstSpell", false, "FIRST_SPELL");
        public final static Property FullSpell = new Property(5, String.class, "fullSpell", false, "FULL_SPELL");
        /**
         * Kept in an INTEGER column: true binds as 1, false as 0, and any nonzero stored value
         * reads back as true.
         */
        public final static Property HasChild = new Property(6, boolean.class, "hasChild", false, "HAS_CHILD");
        public final static Property Id = new Property(7, int.class, "id", false, "ID");
        public final static Property State_id = new Property(8, int.class, "state_id", false, "STATE_ID");
    }


    public AddressEntityDao(DaoConfig config) {
        super(config);
    }

    public AddressEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADDRESS_ENTITY\" (" +
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: local_id
                "\"CNAME\" TEXT," + // 1: cname
                "\"COUNTRY_ID\" INTEGER NOT NULL ," + // 2: country_id
                "\"FIRST_FULL_SPELL\" TEXT," + // 3: firstFullSpell
                "\"FIRST_SPELL\" TEXT," + // 4: firstSpell
                "\"FULL_SPELL\" TEXT," + // 5: fullSpell
                "\"HAS_CHILD\" INTEGER NOT NULL ," + // 6: hasChild
                "\"ID\" INTEGER NOT NULL ," + // 7: id
                "\"STATE_ID\" INTEGER NOT NULL );"); // 8: state_id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping an absent table does nothing instead of raising an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADDRESS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddressEntity entity) {
        // Clearing first makes every parameter NULL, so a null String field is stored as NULL just
        // by not binding it. Without this, a reused statement would keep the previous entity's
        // value.
        stmt.clearBindings();

        String local_id = entity.getLocal_id();
        if (local_id != null) {
            // A null local_id stays NULL, which the NOT NULL primary key rejects on insert.
            stmt.bindString(1, local_id);
        }

        String cname = entity.getCname();
        if (cname != null) {
            stmt.bindString(2, cname);
        }
        // Primitive int fields are always bound to match their NOT NULL columns, so there is no
        // null case to skip.
        stmt.bindLong(3, entity.getCountry_id());

        String firstFullSpell = entity.getFirstFullSpell();
        if (firstFullSpell != null) {
            stmt.bindString(4, firstFullSpell);
        }

        String firstSpell = entity.getFirstSpell();
        if (firstSpell != null) {
            stmt.bindString(5, firstSpell);
        }

        String fullSpell = entity.getFullSpell();
        if (fullSpell != null) {
            stmt.bindString(6, fullSpell);
        }
        // For example, hasChild true binds 1 at index 7, which readEntity turns back into true.
        stmt.bindLong(7, entity.getHasChild() ? 1L : 0L);
        stmt.bindLong(8, entity.getId());
        stmt.bindLong(9, entity.getState_id());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AddressEntity entity) {
        // Binds the same values for the platform SQLiteStatement type. The base class may use
        // either overload, so indexes and order must stay identical in both.
        stmt.clearBindings();

        String local_id = entity.getLocal_id();
        if (local_id != null) {
            stmt.bindString(1, local_id);
        }

        String cname = entity.getCname();
        if (cname != null) {
            stmt.bindString(2, cname);
        }
        stmt.bindLong(3, entity.getCountry_id());

        String firstFullSpell = entity.getFirstFullSpell();
        if (firstFullSpell != null) {
            stmt.bindString(4, firstFullSpell);
        }

        String firstSpell = entity.getFirstSpell();
        if (firstSpell != null) {
            stmt.bindString(5, firstSpell);
        }

        String fullSpell = entity.getFullSpell();
        if (fullSpell != null) {
            stmt.bindString(6, fullSpell);
        }
        stmt.bindLong(7, entity.getHasChild() ? 1L : 0L);
        stmt.bindLong(8, entity.getId());
        stmt.bindLong(9, entity.getState_id());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the row's first column at the caller's offset; a NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public AddressEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must match the column order.
        // The offset lets a row start partway through the cursor: with offset 3, cname comes from
        // column 4.
        AddressEntity entity = new AddressEntity(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // local_id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cname
                cursor.getInt(offset + 2), // country_id
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // firstFullSpell
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // firstSpell
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fullSpell
                cursor.getShort(offset + 6) != 0, // hasChild
                cursor.getInt(offset + 7), // id
                cursor.getInt(offset + 8) // state_id
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, AddressEntity entity, int offset) {
        // Refills an existing instance using the same column mapping as the constructor version,
        // so both methods must change together.
        entity.setLocal_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCountry_id(cursor.getInt(offset + 2));
        entity.setFirstFullSpell(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFirstSpell(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFullSpell(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHasChild(cursor.getShort(offset + 6) != 0);
        entity.setId(cursor.getInt(offset + 7));
        entity.setState_id(cursor.getInt(offset + 8));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final String updateKeyAfterInsert(AddressEntity entity, long rowId) {
        // The key is the caller-supplied local_id, so the insert's rowId is ignored and the entity
        // is left as it was.
        return entity.getLocal_id();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(AddressEntity entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getLocal_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AddressEntity entity) {
        // Counts as keyed only when local_id is non-null.
        return entity.getLocal_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base DAO that entities of this type may be changed in place, as the
        // three-argument readEntity does.
        return true;
    }

}
