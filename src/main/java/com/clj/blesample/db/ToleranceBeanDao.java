/*
 * Maps ToleranceBean objects to rows of the TOLERANCE_BEAN table: an integer _id primary key
 * followed by ten non-null REAL columns. The values are floats in Java. bindValues widens each one
 * to double for bindDouble, and readEntity narrows it back with getFloat, so a float makes the
 * round trip unchanged. Properties, createTable, bindValues and readEntity share one column order,
 * with bind parameters 1 to 11 and cursor indexes at offset plus 0 to 10. The id is always bound
 * and copied back after insert, and hasKey is unsupported.
 */
package com.clj.blesample.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.bluetoothsdkdemo.bean.ToleranceBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ToleranceBeanDao extends AbstractDao<ToleranceBean, Long> {

    public static final String TABLENAME = "TOLERANCE_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        /**
         * Each Java field name is paired with a column name: a becomes A, dEab becomes D_EAB, de00
         * becomes DE00, and so on. SQL must use the column names.
         */
        public final static Property L = new Property(1, float.class, "L", false, "L");
        public final static Property A = new Property(2, float.class, "a", false, "A");
        public final static Property B = new Property(3, float.class, "b", false, "B");
        public final static Property DEab = new Property(4, float.class, "dEab", false, "D_EAB");
        public final static Property C = new Property(5, float.class, "c", false, "C");
        public final static Property H = new Property(6, float.class, "H", false, "H");
        public final static Property DEch = new Property(7, float.class, "dEch", false, "D_ECH");
        public final static Property De00 = new Property(8, float.class, "de00", false, "DE00");
        public final static Property DEcmc = new Property(9, float.class, "dEcmc", false, "D_ECMC");
        public final static Property DE94 = new Property(10, float.class, "dE94", false, "D_E94");
    }


    public ToleranceBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ToleranceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS and leaves an
        // existing table alone.
        db.execSQL("CREATE TABLE " + constraint + "\"TOLERANCE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"L\" REAL NOT NULL ," + // 1: L
                "\"A\" REAL NOT NULL ," + // 2: a
                "\"B\" REAL NOT NULL ," + // 3: b
                "\"D_EAB\" REAL NOT NULL ," + // 4: dEab
                "\"C\" REAL NOT NULL ," + // 5: c
                "\"H\" REAL NOT NULL ," + // 6: H
                "\"D_ECH\" REAL NOT NULL ," + // 7: dEch
                "\"DE00\" REAL NOT NULL ," + // 8: de00
                "\"D_ECMC\" REAL NOT NULL ," + // 9: dEcmc
                "\"D_E94\" REAL NOT NULL );"); // 10: dE94
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Passing true turns dropping a missing table into a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOLERANCE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ToleranceBean entity) {
        // Clears values left from the previous entity before binding this entity's eleven columns.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        // The float is widened to double, which is exact, since these calls bind doubles.
        stmt.bindDouble(2, entity.getL());
        stmt.bindDouble(3, entity.getA());
        stmt.bindDouble(4, entity.getB());
        stmt.bindDouble(5, entity.getDEab());
        stmt.bindDouble(6, entity.getC());
        stmt.bindDouble(7, entity.getH());
        stmt.bindDouble(8, entity.getDEch());
        stmt.bindDouble(9, entity.getDe00());
        stmt.bindDouble(10, entity.getDEcmc());
        stmt.bindDouble(11, entity.getDE94());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ToleranceBean entity) {
        // Must stay identical to the DatabaseStatement overload above, parameter for parameter.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindDouble(2, entity.getL());
        stmt.bindDouble(3, entity.getA());
        stmt.bindDouble(4, entity.getB());
        stmt.bindDouble(5, entity.getDEab());
        stmt.bindDouble(6, entity.getC());
        stmt.bindDouble(7, entity.getH());
        stmt.bindDouble(8, entity.getDEch());
        stmt.bindDouble(9, entity.getDe00());
        stmt.bindDouble(10, entity.getDEcmc());
        stmt.bindDouble(11, entity.getDE94());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is always the first column of the entity's range.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ToleranceBean readEntity(Cursor cursor, int offset) {
        // Argument order must match the column order. For example, with offset 2, L comes from
        // column 3 and dE94 from column 12.
        ToleranceBean entity = new ToleranceBean( //
            cursor.getLong(offset + 0), // id
            cursor.getFloat(offset + 1), // L
            cursor.getFloat(offset + 2), // a
            cursor.getFloat(offset + 3), // b
            cursor.getFloat(offset + 4), // dEab
            cursor.getFloat(offset + 5), // c
            cursor.getFloat(offset + 6), // H
            cursor.getFloat(offset + 7), // dEch
            cursor.getFloat(offset + 8), // de00
            cursor.getFloat(offset + 9), // dEcmc
            cursor.getFloat(offset + 10) // dE94
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ToleranceBean entity, int offset) {
        // Overwrites every field of the existing entity, so nothing from its former state survives
        // the reload.
        entity.setId(cursor.getLong(offset + 0));
        entity.setL(cursor.getFloat(offset + 1));
        entity.setA(cursor.getFloat(offset + 2));
        entity.setB(cursor.getFloat(offset + 3));
        entity.setDEab(cursor.getFloat(offset + 4));
        entity.setC(cursor.getFloat(offset + 5));
        entity.setH(cursor.getFloat(offset + 6));
        entity.setDEch(cursor.getFloat(offset + 7));
        entity.setDe00(cursor.getFloat(offset + 8));
        entity.setDEcmc(cursor.getFloat(offset + 9));
        entity.setDE94(cursor.getFloat(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ToleranceBean entity, long rowId) {
        // Stores the inserted row's id in the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ToleranceBean entity) {
        // Null only for a null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

   /** @inheritdoc */
    @Override
    public boolean hasKey(ToleranceBean entity) {
        // Any call fails with this exception, so callers cannot use it to test for a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls on this DAO.
        return true;
    }
    

}
