/*
 * Holds the database migrations as shared static instances. Each SchemaMigration gets a single
 * number, running from 7 through 25 in field order. The one exception is migration10, a
 * FavoritesStopsMigration from 19 to 20, declared between the entries for 15 and 16.
 */
package app.data.migrations;

import app.db.migration.SchemaMigration;

public abstract class Migrations {
    public static final SchemaMigration migration1 = new SchemaMigration(7);
    public static final SchemaMigration migration2 = new SchemaMigration(8);
    public static final SchemaMigration migration3 = new SchemaMigration(9);
    public static final SchemaMigration migration4= new SchemaMigration(10);
    public static final SchemaMigration migration5= new SchemaMigration(11);
    public static final SchemaMigration migration6= new SchemaMigration(12);
    public static final SchemaMigration migration7= new SchemaMigration(13);
    public static final SchemaMigration migration8= new SchemaMigration(14);
    public static final SchemaMigration migration9= new SchemaMigration(15);
    /**
     * Unlike the others, this one takes both a start and an end version, 19 and 20. Its field
     * number does not follow its place in the version sequence.
     */
    public static final FavoritesStopsMigration migration10 = new FavoritesStopsMigration(19, 20);
    public static final SchemaMigration migration11= new SchemaMigration(16);
    public static final SchemaMigration migration12= new SchemaMigration(17);
    public static final SchemaMigration migration13= new SchemaMigration(18);
    public static final SchemaMigration migration14= new SchemaMigration(19);

    public static final SchemaMigration migration15=new SchemaMigration(20);
    public static final SchemaMigration migration16=new SchemaMigration(21);
    public static final SchemaMigration migration17=new SchemaMigration(22);
    public static final SchemaMigration migration18=new SchemaMigration(23);
    public static final SchemaMigration migration19=new SchemaMigration(24);
    public static final SchemaMigration migration20=new SchemaMigration(25);
}
