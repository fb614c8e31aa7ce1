/*
 * Maps UserBasicEntity objects to rows of one SQLite table keyed by a text local id, plugging into
 * greenDAO's AbstractDao. createTable and dropTable manage the schema. The two bindValues
 * overloads copy an entity's fields into statement slots 1 to 21. readKey and the two readEntity
 * overloads rebuild entities from a cursor row, starting at a caller-given column offset. The
 * pckInfos list is stored as a single text column through one converter instance shared by all
 * writes and reads. Column order in Properties, createTable, bindValues and readEntity must stay
 * aligned, so adding or moving a field means editing all four in step.
 */
package me.jessyan.armscomponent.commonsdk.daogen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.PckInfosEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_BASIC_ENTITY".
 */
public class UserBasicEntityDao extends AbstractDao<UserBasicEntity, String> {

    /**
     * Same table name that createTable and dropTable spell out inline; renaming it means changing
     * those literals too.
     */
    public static final String TABLENAME = "USER_BASIC_ENTITY";

    /**
     * Properties of entity UserBasicEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal that readEntity adds to its offset, and
         * bindValues uses ordinal plus one as the slot. The true flag marks this as the primary
         * key, and it is the only property so marked, which is why the DAO's key type is String.
         */
        public final static Property Local_id = new Property(0, String.class, "local_id", true, "LOCAL_ID");
        /**
         * Declared as primitive int, so the column is NOT NULL and bindValues binds it without a
         * null check.
         */
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property AgentUserId = new Property(2, String.class, "agentUserId", false, "AGENT_USER_ID");
        public final static Property EarliestRegisterTime = new Property(3, String.class, "earliestRegisterTime", false, "EARLIEST_REGISTER_TIME");
        public final static Property StoreName = new Property(4, String.class, "storeName", false, "STORE_NAME");
        public final static Property MemberTimeBegin = new Property(5, String.class, "memberTimeBegin", false, "MEMBER_TIME_BEGIN");
        public final static Property MemberTimeEnd = new Property(6, String.class, "memberTimeEnd", false, "MEMBER_TIME_END");
        public final static Property NickName = new Property(7, String.class, "nickName", false, "NICK_NAME");
        public final static Property AvatarUrl = new Property(8, String.class, "avatarUrl", false, "AVATAR_URL");
        public final static Property IdentityType = new Property(9, String.class, "identityType", false, "IDENTITY_TYPE");
        public final static Property ShowIdentityType = new Property(10, String.class, "showIdentityType", false, "SHOW_IDENTITY_TYPE");
        public final static Property MemberIdentity = new Property(11, String.class, "memberIdentity", false, "MEMBER_IDENTITY");
        public final static Property StarLevel = new Property(12, String.class, "starLevel", false, "STAR_LEVEL");
        public final static Property Mobile = new Property(13, String.class, "mobile", false, "MOBILE");
        public final static Property Wechat = new Property(14, String.class, "wechat", false, "WECHAT");
        public final static Property Name = new Property(15, String.class, "name", false, "NAME");
        public final static Property IdCardNum = new Property(16, String.class, "idCardNum", false, "ID_CARD_NUM");
        public final static Property IdentityTypeName = new Property(17, String.class, "identityTypeName", false, "IDENTITY_TYPE_NAME");
        public final static Property MemberType = new Property(18, String.class, "memberType", false, "MEMBER_TYPE");
        public final static Property PageStatus = new Property(19, String.class, "pageStatus", false, "PAGE_STATUS");
        /**
         * Typed as String because the column holds the converter's text form; the entity itself
         * holds a List of PckInfosEntity.
         */
        public final static Property PckInfos = new Property(20, String.class, "pckInfos", false, "PCK_INFOS");
    }

    /**
     * Single converter reused by both bindValues overloads and both readEntity overloads, so
     * stored text and parsed lists always go through the same conversion.
     */
    private final UserBasicEntity.PckInfos_Converter pckInfosConverter = new UserBasicEntity.PckInfos_Converter();

    /**
     * Builds the DAO from its config alone, with no session attached.
     */
    public UserBasicEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the DaoSession up to AbstractDao together with the config.
     */
    public UserBasicEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists = true produces CREATE TABLE IF NOT EXISTS "USER_BASIC_ENTITY"
        // (...), which is a no-op when the table already exists instead of an SQLite error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // LOCAL_ID is TEXT PRIMARY KEY NOT NULL, so an entity must have a non-null local id before
        // insert: bindValues leaves a null id unbound, the slot stays NULL and SQLite rejects the
        // row. ID is also NOT NULL, but it is always bound because it comes from an int.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BASIC_ENTITY\" (" +
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: local_id
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"AGENT_USER_ID\" TEXT," + // 2: agentUserId
                "\"EARLIEST_REGISTER_TIME\" TEXT," + // 3: earliestRegisterTime
                "\"STORE_NAME\" TEXT," + // 4: storeName
                "\"MEMBER_TIME_BEGIN\" TEXT," + // 5: memberTimeBegin
                "\"MEMBER_TIME_END\" TEXT," + // 6: memberTimeEnd
                "\"NICK_NAME\" TEXT," + // 7: nickName
                "\"AVATAR_URL\" TEXT," + // 8: avatarUrl
                "\"IDENTITY_TYPE\" TEXT," + // 9: identityType
                "\"SHOW_IDENTITY_TYPE\" TEXT," + // 10: showIdentityType
                "\"MEMBER_IDENTITY\" TEXT," + // 11: memberIdentity
                "\"STAR_LEVEL\" TEXT," + // 12: starLevel
                "\"MOBILE\" TEXT," + // 13: mobile
                "\"WECHAT\" TEXT," + // 14: wechat
                "\"NAME\" TEXT," + // 15: name
                "\"ID_CARD_NUM\" TEXT," + // 16: idCardNum
                "\"IDENTITY_TYPE_NAME\" TEXT," + // 17: identityTypeName
                "\"MEMBER_TYPE\" TEXT," + // 18: memberType
                "\"PAGE_STATUS\" TEXT," + // 19: pageStatus
                "\"PCK_INFOS\" TEXT);"); // 20: pckInfos
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite reports an error when the table is missing, so callers that
        // cannot be sure it exists should pass true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BASIC_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBasicEntity entity) {
        // The statement is reused across entities and null fields are skipped rather than bound.
        // Without this clear, a slot skipped for this entity would keep the previous entity's
        // value instead of becoming NULL.
        stmt.clearBindings();

        // Slots are 1-based: slot n holds the column whose Properties ordinal is n-1, so local_id
        // at ordinal 0 goes to slot 1.
        String local_id = entity.getLocal_id();
        if (local_id != null) {
            stmt.bindString(1, local_id);
        }
        // The int id is widened to long for bindLong and bound unconditionally; a default 0 is
        // stored as 0, not NULL.
        stmt.bindLong(2, entity.getId());

        String agentUserId = entity.getAgentUserId();
        if (agentUserId != null) {
            stmt.bindString(3, agentUserId);
        }

        String earliestRegisterTime = entity.getEarliestRegisterTime();
        if (earliestRegisterTime != null) {
            stmt.bindString(4, earliestRegisterTime);
        }

        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(5, storeName);
        }

        String memberTimeBegin = entity.getMemberTimeBegin();
        if (memberTimeBegin != null) {
            stmt.bindString(6, memberTimeBegin);
        }

        String memberTimeEnd = entity.getMemberTimeEnd();
        if (memberTimeEnd != null) {
            stmt.bindString(7, memberTimeEnd);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(8, nickName);
        }

        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(9, avatarUrl);
        }

        String identityType = entity.getIdentityType();
        if (identityType != null) {
            stmt.bindString(10, identityType);
        }

        String showIdentityType = entity.getShowIdentityType();
        if (showIdentityType != null) {
            stmt.bindString(11, showIdentityType);
        }

        String memberIdentity = entity.getMemberIdentity();
        if (memberIdentity != null) {
            stmt.bindString(12, memberIdentity);
        }

        String starLevel = entity.getStarLevel();
        if (starLevel != null) {
            stmt.bindString(13, starLevel);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(14, mobile);
        }

        String wechat = entity.getWechat();
        if (wechat != null) {
            stmt.bindString(15, wechat);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(16, name);
        }

        String idCardNum = entity.getIdCardNum();
        if (idCardNum != null) {
            stmt.bindString(17, idCardNum);
        }

        String identityTypeName = entity.getIdentityTypeName();
        if (identityTypeName != null) {
            stmt.bindString(18, identityTypeName);
        }

        String memberType = entity.getMemberType();
        if (memberType != null) {
            stmt.bindString(19, memberType);
        }

        String pageStatus = entity.getPageStatus();
        if (pageStatus != null) {
            stmt.bindString(20, pageStatus);
        }

        // A null list leaves slot 21 NULL, which readEntity turns back into null. Any non-null
        // list, including an empty one, is handed to the converter and stored as whatever text it
        // returns.
        List<PckInfosEntity> pckInfos = entity.getPckInfos();
        if (pckInfos != null) {
            stmt.bindString(21, pckInfosConverter.convertToDatabaseValue(pckInfos));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBasicEntity entity) {
        stmt.clearBindings();

        String local_id = entity.getLocal_id();
        if (local_id != null) {
            stmt.bindString(1, local_id);
        }
        // Unconditional like the other overload, because the id cannot be null.
        stmt.bindLong(2, entity.getId());

        String agentUserId = entity.getAgentUserId();
        if (agentUserId != null) {
            stmt.bindString(3, agentUserId);
        }

        String earliestRegisterTime = entity.getEarliestRegisterTime();
        if (earliestRegisterTime != null) {
            stmt.bindString(4, earliestRegisterTime);
        }

        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(5, storeName);
        }

        String memberTimeBegin = entity.getMemberTimeBegin();
        if (memberTimeBegin != null) {
            stmt.bindString(6, memberTimeBegin);
        }

        String memberTimeEnd = entity.getMemberTimeEnd();
        if (memberTimeEnd != null) {
            stmt.bindString(7, memberTimeEnd);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(8, nickName);
        }

        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(9, avatarUrl);
        }

        String identityType = entity.getIdentityType();
        if (identityType != null) {
            stmt.bindString(10, identityType);
        }

        String showIdentityType = entity.getShowIdentityType();
        if (showIdentityType != null) {
            stmt.bindString(11, showIdentityType);
        }

        String memberIdentity = entity.getMemberIdentity();
        if (memberIdentity != null) {
            stmt.bindString(12, memberIdentity);
        }

        String starLevel = entity.getStarLevel();
        if (starLevel != null) {
            stmt.bindString(13, starLevel);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(14, mobile);
        }

        String wechat = entity.getWechat();
        if (wechat != null) {
            stmt.bindString(15, wechat);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(16, name);
        }

        String idCardNum = entity.getIdCardNum();
        if (idCardNum != null) {
            stmt.bindString(17, idCardNum);
        }

        String identityTypeName = entity.getIdentityTypeName();
        if (identityTypeName != null) {
            stmt.bindString(18, identityTypeName);
        }

        String memberType = entity.getMemberType();
        if (memberType != null) {
            stmt.bindString(19, memberType);
        }

        String pageStatus = entity.getPageStatus();
        if (pageStatus != null) {
            stmt.bindString(20, pageStatus);
        }

        // Same converter and null rule as the other overload, so both write paths produce the same
        // PCK_INFOS text.
        List<PckInfosEntity> pckInfos = entity.getPckInfos();
        if (pckInfos != null) {
            stmt.bindString(21, pckInfosConverter.convertToDatabaseValue(pckInfos));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the column at offset + 0, matching Local_id's ordinal 0. The offset is
        // nonzero when this entity's columns follow other columns in the row; for example, with
        // offset 5 the key is read from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public UserBasicEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's parameter order, which must match the column
        // ordinals. id is read with getInt and no null check because its column is NOT NULL.
        // PCK_INFOS text is parsed back into a list only when non-null; otherwise pckInfos stays
        // null.
        UserBasicEntity entity = new UserBasicEntity(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // local_id
                cursor.getInt(offset + 1), // id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // agentUserId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // earliestRegisterTime
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // storeName
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // memberTimeBegin
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // memberTimeEnd
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // nickName
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // avatarUrl
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // identityType
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // showIdentityType
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // memberIdentity
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // starLevel
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // mobile
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // wechat
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // name
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // idCardNum
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // identityTypeName
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // memberType
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // pageStatus
                cursor.isNull(offset + 20) ? null : pckInfosConverter.convertToEntityProperty(cursor.getString(offset + 20)) // pckInfos
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserBasicEntity entity, int offset) {
        // Fills an existing instance instead of creating one. Every field is assigned, including
        // nulls from NULL columns, so no value from the entity's previous state survives the
        // reload.
        entity.setLocal_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // No null check, for the same NOT NULL reason as in the constructor-based overload.
        entity.setId(cursor.getInt(offset + 1));
        entity.setAgentUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEarliestRegisterTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStoreName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMemberTimeBegin(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMemberTimeEnd(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNickName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAvatarUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIdentityType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setShowIdentityType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMemberIdentity(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStarLevel(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMobile(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setWechat(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIdCardNum(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIdentityTypeName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMemberType(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPageStatus(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // Uses the same converter as the write path, so a list written by bindValues is parsed
        // back with the matching conversion.
        entity.setPckInfos(cursor.isNull(offset + 20) ? null : pckInfosConverter.convertToEntityProperty(cursor.getString(offset + 20)));
    }

    @Override
    protected final String updateKeyAfterInsert(UserBasicEntity entity, long rowId) {
        // The key is the caller-supplied text local id, so the SQLite rowId is ignored. A TEXT
        // PRIMARY KEY column is not an alias for the rowid, so rowId cannot serve as the key.
        return entity.getLocal_id();
    }

    @Override
    public String getKey(UserBasicEntity entity) {
        // Returns null for a null entity instead of dereferencing it; for a non-null entity the
        // result is just its local id, which may itself be null.
        if (entity != null) {
            return entity.getLocal_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserBasicEntity entity) {
        // Expects a non-null entity, unlike getKey. It reports whether the local id has been set,
        // and the NOT NULL key column needs exactly that before an insert can succeed.
        return entity.getLocal_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that loaded instances may be modified and refreshed in
        // place, which the setter-based readEntity overload supports.
        return true;
    }

}
