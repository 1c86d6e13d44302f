/*
 * Maps News rows to and from table NEWS. bindValues writes the six fields into a prepared
 * statement by position, and readEntity reads them back from the same positions after a cursor
 * offset. updateKeyAfterInsert stores the generated key in the entity. The column order in
 * Properties, createTable, bindValues and readEntity must stay the same, since each side works by
 * index.
 */
package com.soltemex.cooperationdhw.novembertwo.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soltemex.cooperationdhw.novembertwo.bean.dao.News;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for News, table "NEWS". A null id gets the next autoincrement key on insert.
 */
public class NewsDao extends AbstractDao<News, Long> {

    public static final String TABLENAME = "NEWS";

    /**
     * Columns, in table order (greenDAO reads these by reflection).
     */
    public static class Properties {
        /**
         * A boxed Long, so null marks an entity not yet stored.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Source = new Property(2, String.class, "Source", false, "SOURCE");
        public final static Property CreatedTime = new Property(3, String.class, "CreatedTime", false, "CREATED_TIME");
        public final static Property Url = new Property(4, String.class, "Url", false, "URL");
        public final static Property Thumb2 = new Property(5, String.class, "Thumb2", false, "THUMB2");
    }

    public NewsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // AUTOINCREMENT keeps the keys of deleted rows from being reused.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"NEWS\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"TITLE\" TEXT,"
                + "\"SOURCE\" TEXT,"
                + "\"CREATED_TIME\" TEXT,"
                + "\"URL\" TEXT,"
                + "\"THUMB2\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWS\"");
    }

    /**
     * Binds the columns in Properties order; null fields stay NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, News entity) {
        stmt.clearBindings();
        // The order must match Properties. Element i goes to bind index i + 1 because statement
        // indexes start at 1.
        Object[] values = {entity.getId(), entity.getTitle(), entity.getSource(),
                entity.getCreatedTime(), entity.getUrl(), entity.getThumb2()};
        for (int i = 0; i < values.length; i++) {
            // Only the id is a Long. instanceof is false for null, so a null id stays unbound,
            // while every other non-null value is bound as text.
            if (values[i] instanceof Long) {
                stmt.bindLong(i + 1, (Long) values[i]);
            } else if (values[i] != null) {
                stmt.bindString(i + 1, (String) values[i]);
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, News entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL column becomes null, not 0, which keeps the null-means-unset rule.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public News readEntity(Cursor cursor, int offset) {
        News entity = new News();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, News entity, int offset) {
        entity.setId(readKey(cursor, offset));
        // Offsets 1 to 5 follow Properties: title, source, created time, url, thumb2.
        entity.setTitle(string(cursor, offset + 1));
        entity.setSource(string(cursor, offset + 2));
        entity.setCreatedTime(string(cursor, offset + 3));
        entity.setUrl(string(cursor, offset + 4));
        entity.setThumb2(string(cursor, offset + 5));
    }

    /**
     * Keeps NULL columns as null fields, so a row read back matches what was bound.
     */
    private static String string(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    protected final Long updateKeyAfterInsert(News entity, long rowId) {
        // Writes the assigned key back, so hasKey turns true and later updates hit this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(News entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(News entity) {
        // null means not yet inserted, the same rule bindValues follows.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
