/*
 * Maps DisplayParam objects to rows of the DISPLAY_PARAM table, whose eight columns are non-null
 * integers with _id as the primary key. Properties, createTable, both bindValues overloads and
 * both readEntity methods must list the columns in the same order. Statements bind by position 1
 * to 8, and cursors are read at offset plus 0 to 7. After an insert, updateKeyAfterInsert copies
 * the row id into the entity.
 */
package com.clj.blesample.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.bluetoothsdkdemo.bean.DisplayParam;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DisplayParamDao extends AbstractDao<DisplayParam, Long> {

    public static final String TABLENAME = "DISPLAY_PARAM";

    /**
     * The first argument of each Property is its column index, which readEntity adds to the cursor
     * offset.
     */
    public static class Properties {
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property MeasureMode = new Property(1, int.class, "measureMode", false, "MEASURE_MODE");
        public final static Property FirstLightSource = new Property(2, int.class, "firstLightSource", false, "FIRST_LIGHT_SOURCE");
        public final static Property FirstAngle = new Property(3, int.class, "firstAngle", false, "FIRST_ANGLE");
        public final static Property SecondLightSource = new Property(4, int.class, "secondLightSource", false, "SECOND_LIGHT_SOURCE");
        public final static Property SecondAngle = new Property(5, int.class, "secondAngle", false, "SECOND_ANGLE");
        public final static Property ColorSpace = new Property(6, int.class, "colorSpace", false, "COLOR_SPACE");
        public final static Property ColorDiff = new Property(7, int.class, "colorDiff", false, "COLOR_DIFF");
    }


    public DisplayParamDao(DaoConfig config) {
        super(config);
    }
    
    public DisplayParamDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, createTable(db, true) issues CREATE TABLE IF NOT EXISTS and does nothing
        // when the table exists, while false makes a second call fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DISPLAY_PARAM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"MEASURE_MODE\" INTEGER NOT NULL ," + // 1: measureMode
                "\"FIRST_LIGHT_SOURCE\" INTEGER NOT NULL ," + // 2: firstLightSource
                "\"FIRST_ANGLE\" INTEGER NOT NULL ," + // 3: firstAngle
                "\"SECOND_LIGHT_SOURCE\" INTEGER NOT NULL ," + // 4: secondLightSource
                "\"SECOND_ANGLE\" INTEGER NOT NULL ," + // 5: secondAngle
                "\"COLOR_SPACE\" INTEGER NOT NULL ," + // 6: colorSpace
                "\"COLOR_DIFF\" INTEGER NOT NULL );"); // 7: colorDiff
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails; with true it does
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISPLAY_PARAM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DisplayParam entity) {
        // Bind indexes are one-based, so property index n goes to parameter n+1. Clearing first
        // drops values left from the entity bound before.
        stmt.clearBindings();
        // The Property declares id as long.class, so it is bound with no null check.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getMeasureMode());
        stmt.bindLong(3, entity.getFirstLightSource());
        stmt.bindLong(4, entity.getFirstAngle());
        stmt.bindLong(5, entity.getSecondLightSource());
        stmt.bindLong(6, entity.getSecondAngle());
        stmt.bindLong(7, entity.getColorSpace());
        stmt.bindLong(8, entity.getColorDiff());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DisplayParam entity) {
        stmt.clearBindings();
        // Same binding as the overload above, for a plain Android statement; change the two
        // together.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getMeasureMode());
        stmt.bindLong(3, entity.getFirstLightSource());
        stmt.bindLong(4, entity.getFirstAngle());
        stmt.bindLong(5, entity.getSecondLightSource());
        stmt.bindLong(6, entity.getSecondAngle());
        stmt.bindLong(7, entity.getColorSpace());
        stmt.bindLong(8, entity.getColorDiff());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DisplayParam readEntity(Cursor cursor, int offset) {
        // For example, with offset 3 the id is read from column 3 and colorDiff from column 10.
        // The offset lets entity columns start after other columns in the same row.
        DisplayParam entity = new DisplayParam( //
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // measureMode
            cursor.getInt(offset + 2), // firstLightSource
            cursor.getInt(offset + 3), // firstAngle
            cursor.getInt(offset + 4), // secondLightSource
            cursor.getInt(offset + 5), // secondAngle
            cursor.getInt(offset + 6), // colorSpace
            cursor.getInt(offset + 7) // colorDiff
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DisplayParam entity, int offset) {
        // Refills an existing entity in place, reading the same columns as the other readEntity.
        entity.setId(cursor.getLong(offset + 0));
        entity.setMeasureMode(cursor.getInt(offset + 1));
        entity.setFirstLightSource(cursor.getInt(offset + 2));
        entity.setFirstAngle(cursor.getInt(offset + 3));
        entity.setSecondLightSource(cursor.getInt(offset + 4));
        entity.setSecondAngle(cursor.getInt(offset + 5));
        entity.setColorSpace(cursor.getInt(offset + 6));
        entity.setColorDiff(cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DisplayParam entity, long rowId) {
        // Writes the inserted row's id into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DisplayParam entity) {
        // Null only for a null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

   /** @inheritdoc */
    @Override
    public boolean hasKey(DisplayParam entity) {
        // Always throws, so any caller asking whether an entity has a key fails here.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

}
