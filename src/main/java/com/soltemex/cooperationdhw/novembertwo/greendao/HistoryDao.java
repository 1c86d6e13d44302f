/*
 * Maps History rows to and from table HISTORY. bindValues writes an entity into a prepared
 * statement, and readEntity fills one from a cursor at a given column offset. updateKeyAfterInsert
 * writes the generated row id back, so hasKey then reports the entity as stored.
 */
package com.soltemex.cooperationdhw.novembertwo.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soltemex.cooperationdhw.novembertwo.bean.dao.History;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for History, table "HISTORY". History's id is a primitive long, so id 0 counts as unset:
 * it is bound as NULL and the row gets the next autoincrement key (every saved search is a new
 * row, and insertOrReplace does not overwrite an earlier one).
 */
public class HistoryDao extends AbstractDao<History, Long> {

    public static final String TABLENAME = "HISTORY";

    /**
     * Columns, in table order (greenDAO reads these by reflection).
     */
    public static class Properties {
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property SearchName = new Property(1, String.class, "searchName", false, "SEARCH_NAME");
    }

    public HistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // AUTOINCREMENT keeps the keys of deleted rows from being handed out again.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"HISTORY\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"SEARCH_NAME\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, History entity) {
        stmt.clearBindings();
        // Index 1 is _id. An entity with id 7 is bound and writes row 7, while id 0 skips this
        // bind.
        if (entity.getId() != 0) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getSearchName() != null) {
            // A null name stays NULL in the column.
            stmt.bindString(2, entity.getSearchName());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, History entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id is the integer primary key, so every stored row holds a value in it.
        return cursor.getLong(offset);
    }

    @Override
    public History readEntity(Cursor cursor, int offset) {
        History entity = new History();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, History entity, int offset) {
        entity.setId(cursor.getLong(offset));
        // offset + 1 is SEARCH_NAME, matching the Properties order.
        entity.setSearchName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(History entity, long rowId) {
        // After insert the entity holds its new key, so a later update or delete finds the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(History entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(History entity) {
        // With a primitive id, 0 is the only value that means not yet stored, matching bindValues.
        return entity.getId() != 0;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
