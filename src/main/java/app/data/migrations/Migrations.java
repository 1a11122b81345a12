package app.data.migrations;

import app.db.migration.SchemaMigration;

/**
 * Holds the migration objects used to upgrade the database schema.
 */
public abstract class Migrations {
    /**
     * Each SchemaMigration receives only a single number. What that number selects is decided
     * inside SchemaMigration.
     */
    public static final SchemaMigration version7 = new SchemaMigration(7);
    public static final SchemaMigration version8 = new SchemaMigration(8);
    public static final SchemaMigration version9 = new SchemaMigration(9);
    public static final SchemaMigration version10= new SchemaMigration(10);
    public static final SchemaMigration version11= new SchemaMigration(11);
    public static final SchemaMigration version12= new SchemaMigration(12);
    public static final SchemaMigration version13= new SchemaMigration(13);
    public static final SchemaMigration version14= new SchemaMigration(14);
    public static final SchemaMigration version15= new SchemaMigration(15);
    /**
     * Only the 19 to 20 step is a FavoritesStopsMigration, given both versions. Its place among
     * the fields has no effect on the order in which migrations run.
     */
    public static final FavoritesStopsMigration migration19To20 = new FavoritesStopsMigration(19, 20);
    public static final SchemaMigration version16= new SchemaMigration(16);
    public static final SchemaMigration version17= new SchemaMigration(17);
    public static final SchemaMigration version18= new SchemaMigration(18);
    public static final SchemaMigration version19= new SchemaMigration(19);

    public static final SchemaMigration version20=new SchemaMigration(20);
    public static final SchemaMigration version21=new SchemaMigration(21);
    public static final SchemaMigration version22=new SchemaMigration(22);
    public static final SchemaMigration version23=new SchemaMigration(23);
    public static final SchemaMigration version24=new SchemaMigration(24);
    public static final SchemaMigration version25=new SchemaMigration(25);
}
