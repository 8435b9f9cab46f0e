/*
 * Maps BaseTextCollectBean to the BASE_TEXT_COLLECT_BEAN table through greenDAO's AbstractDao. Its
 * column layout is identical to the history table's, but the rows live in a separate table.
 * Inserts bind the five columns in Properties order, SQLite picks _id, and updateKeyAfterInsert
 * copies that id back. Reads rebuild entities from cursor columns starting at the given offset.
 * DaoMaster creates and drops the table, and DaoSession owns one instance per session.
 */
package com.lanrilia.ncre.database.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.lanrilia.ncre.bean.BaseTextCollectBean;

/** DAO for table "BASE_TEXT_COLLECT_BEAN". */
public class BaseTextCollectBeanDao extends AbstractDao<BaseTextCollectBean, Long> {

    public static final String TABLENAME = "BASE_TEXT_COLLECT_BEAN";

    /**
     * The ordinal passed to each Property is both the cursor offset in readEntity and the bind
     * index minus one in bindValues. Adding or moving a column means updating Properties,
     * createTable, both bindValues methods and both readEntity methods in the same order.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property TypeOne = new Property(3, String.class, "typeOne", false, "TYPE_ONE");
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
    }


    public BaseTextCollectBeanDao(DaoConfig config) {
        super(config);
    }

    public BaseTextCollectBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Columns follow Properties order. _id uses AUTOINCREMENT, so SQLite never reuses the key of a
     * deleted collection row. TIME is declared NOT NULL to match the primitive long field.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BASE_TEXT_COLLECT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"PATH\" TEXT," +
                "\"TITLE\" TEXT," +
                "\"TYPE_ONE\" TEXT," +
                "\"TIME\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BASE_TEXT_COLLECT_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Only non-null values are bound, and clearBindings beforehand makes the skipped slots NULL
     * rather than leftovers from the last statement. With no id, SQLite generates _id on insert.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BaseTextCollectBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String typeOne = entity.getTypeOne();
        if (typeOne != null) {
            stmt.bindString(4, typeOne);
        }
        stmt.bindLong(5, entity.getTime());
    }

    /**
     * Mirror of the DatabaseStatement binding for Android's SQLiteStatement. Keep the indexes
     * identical between the two.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BaseTextCollectBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String typeOne = entity.getTypeOne();
        if (typeOne != null) {
            stmt.bindString(4, typeOne);
        }
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from columns starting at offset. A NULL in _id, PATH, TITLE or TYPE_ONE
     * becomes null, and TIME is always read as a long.
     */
    @Override
    public BaseTextCollectBean readEntity(Cursor cursor, int offset) {
        BaseTextCollectBean entity = new BaseTextCollectBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.getLong(offset + 4)
        );
        return entity;
    }

    /**
     * Overwrites every field of the given object from the cursor, so no value from the object's
     * earlier state survives.
     */
    @Override
    public void readEntity(Cursor cursor, BaseTextCollectBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTypeOne(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.getLong(offset + 4));
    }

    /**
     * Stores the row id SQLite assigned, so an entity inserted without an id carries its key
     * afterwards.
     */
    @Override
    protected final Long updateKeyAfterInsert(BaseTextCollectBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BaseTextCollectBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId on entity directly, so a null entity throws NullPointerException; getKey instead
     * returns null for it.
     */
    @Override
    public boolean hasKey(BaseTextCollectBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
