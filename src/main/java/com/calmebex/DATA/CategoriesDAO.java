/*
 * Stores and retrieves the app's categories, monthly income, notification settings and expenses
 * (depense) in one local SQLite database by extending SQLiteOpenHelper. The helper creates the
 * four tables on first open and rebuilds them when the version changes. Each CRUD method gets the
 * database from the helper, runs one insert, update, delete or query, and maps rows to or from
 * CategorieCl, IncomeCL, NotificationCL or DepenseCL by column position. Expense rows point to a
 * category by an integer and to a period by month and year, and the filtered queries match on
 * those columns. Reading all categories also fills a static name list held by Categories.
 */
package com.calmebex.DATA;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import com.example.ischedule.Categories;
import com.calmebex.classe.CategorieCl;
import com.calmebex.classe.DepenseCL;
import com.calmebex.classe.IncomeCL;
import com.calmebex.classe.NotificationCL;

import java.util.ArrayList;
import java.util.List;

public class CategoriesDAO extends SQLiteOpenHelper {
    // database SQLiteDatabase constants
    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "ischeduletable";


    // 1º table Categories SQLiteDatabase constants
    private static final String TABLE_CATEG = "Categories";
    /**
     * Declared INTEGER PRIMARY KEY, so SQLite assigns it when a row is inserted without it, as
     * addCateg does.
     */
    private static final String KEY_ID = "idcateg";
    private static final String KEY_NAME = "namecateg";


    // 2º table Income SQLiteDatabase constants
    private static final String TABLE_INCOME = "Income";
    private static final String KEY_IDINCOME = "idincome";
    /**
     * Both income amounts are stored as FLOAT and read back through Float.parseFloat of their text
     * form.
     */
    private static final String KEY_MONTHINCOME = "monthlyincome";
    private static final String KEY_ADDITIONINCOME = "additionalincome";
    /**
     * Stored as an INTEGER and read back with Integer.parseInt, like the month and year columns.
     */
    private static final String KEY_CURRENCY = "currency";
    private static final String KEY_MONTH = "month";
    private static final String KEY_YEAR = "year";


    //3ºtable Notification SQLiteDatabase constants
    private static final String TABLE_NOTIF = "Notification";
    private static final String KEY_IDNOTIF = "idNotif";
    private static final String KEY_STARTHRS = "starthrs";
    private static final String KEY_STARTMIN = "startmin";
    /**
     * The three toggle columns hold integers; they are written and read the same way as the hour
     * and minute columns.
     */
    private static final String KEY_STARTTOOGLE = "starttoogle";
    private static final String KEY_ENDHRS = "endhrs";
    private static final String KEY_ENDMIN = "endmin";
    private static final String KEY_ENDTOOGLE = "endtoogle";
    private static final String KEY_REPEATHRS = "repeathrs";
    private static final String KEY_REPEATMIN = "repeatmin";
    private static final String KEY_REPEATTOOGLE = "repeattoogle";

    //4º table Depense SQLiteDatabase constants
    private static final String TABLE_DEPENSE = "Depense";
    private static final String KEY_IDDEPENSE = "iddepense";
    private static final String KEY_DEPENSE = "depense";
    private static final String KEY_MONTHDEP = "monthdep";
    private static final String KEY_YEARDEP = "yeardep";
    /**
     * Holds a category as a plain integer; the schema declares no link to the Categories table, so
     * deleteCateg leaves that category's expenses in place.
     */
    private static final String KEY_CATEG = "categ";




    /**
     * Only records the name and version; the database file is opened, and onCreate or onUpgrade
     * run, on the first getWritableDatabase or getReadableDatabase call.
     */
    public CategoriesDAO(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);


    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order in each CREATE statement matters: the read methods use SELECT * or a
        // projection in the same order and fetch fields by index, so index 0 is the id in every
        // table and the other columns follow this order.
        String CREATE_CATEG_TABLE = "CREATE TABLE " + TABLE_CATEG + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_NAME + " TEXT"+ ")";

        String CREATE_TABLE_Income="CREATE TABLE "+ TABLE_INCOME + "("+  KEY_IDINCOME +" INTEGER PRIMARY KEY,"
                + KEY_MONTHINCOME + " FLOAT,"
                + KEY_ADDITIONINCOME + " FLOAT,"
                + KEY_CURRENCY + " INTEGER,"
                + KEY_MONTH + " INTEGER,"
                + KEY_YEAR + " INTEGER)";


        String CREATE_NOTIFS_TABLE = "CREATE TABLE " + TABLE_NOTIF+ "("
                + KEY_IDNOTIF + " INTEGER PRIMARY KEY,"
                + KEY_STARTHRS + " INTEGER,"
                + KEY_STARTMIN + " INTEGER,"
                + KEY_STARTTOOGLE + " INTEGER,"
                + KEY_ENDHRS + " INTEGER,"
                + KEY_ENDMIN + " INTEGER,"
                + KEY_ENDTOOGLE + " INTEGER,"
                + KEY_REPEATHRS + " INTEGER,"
                + KEY_REPEATMIN + " INTEGER,"
                + KEY_REPEATTOOGLE + " INTEGER"+ ")";

        String CREATE_DEPENSE_TABLE = "CREATE TABLE "+ TABLE_DEPENSE+ "("+  KEY_IDDEPENSE +" INTEGER PRIMARY KEY,"
                + KEY_DEPENSE + " FLOAT,"
                + KEY_MONTHDEP + " INTEGER,"
                + KEY_YEARDEP + " INTEGER,"
                +  KEY_CATEG + " INTEGER)";


        // The order of these four statements has no effect because no table references another.
        db.execSQL(CREATE_TABLE_Income);
        db.execSQL(CREATE_CATEG_TABLE);
        db.execSQL(CREATE_NOTIFS_TABLE);
        db.execSQL(CREATE_DEPENSE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CATEG);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_INCOME );
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTIF);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DEPENSE);
        // Recreating through onCreate gives an upgraded database the same schema as a fresh
        // install, with every table empty.
        onCreate(db);
    }



    //CRUD FUNCTIONS FOR CATEG TABLE



    public void addCateg(CategorieCl categ,Context cntx) {
        // Checks only for a leading space or an empty name: " food" and "" show the toast and
        // insert nothing, while "food " is stored as is. Duplicate names are accepted.
        if ((!categ.getNamecateg().startsWith(" "))&&(categ.getNamecateg().length()!=0)){
            SQLiteDatabase db=this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(KEY_NAME,categ.getNamecateg());
            db.insert(TABLE_CATEG, null, values);
            // getWritableDatabase opens the database again on the next call, so closing here
            // doesn't block later methods.
            db.close(); // Closing database connection

        }
        else {
            Toast.makeText(cntx,"Category can't start with space nor be empty",Toast.LENGTH_SHORT).show();
        }

    }



    // Getting single category
    public CategorieCl getCateg(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_CATEG, new String[] { KEY_ID,
                        KEY_NAME }, KEY_ID + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // The id must exist: with no match moveToFirst returns false and reading column 0 throws
        // instead of returning null.
        CategorieCl categ = new CategorieCl(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1));
        cursor.close();
        // return category
        return categ;
    }

    // Getting All Categories
    public List<CategorieCl> getAllCategs() {
        List<CategorieCl> categList = new ArrayList<CategorieCl>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_CATEG;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                CategorieCl con = new CategorieCl();
                // The id comes back as its decimal text, e.g. 7 as "7", and is parsed into an int.
                con.setIdcateg(Integer.parseInt(cursor.getString(0)));
                con.setNamecateg(cursor.getString(1));

                // Adding category to list
                categList.add(con);
                // Every call appends each name to the static Categories.ArrayofName list and this
                // method never clears it, so two calls with three stored categories leave six
                // entries there.
                Categories.ArrayofName.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return category list
        return categList;
    }

    // Updating single category
    public int updateCateg(CategorieCl cat) {
        // Writes only the name and returns the number of rows changed: 1 when the id exists, 0
        // otherwise.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_NAME, cat.getNamecateg());


        // updating row
        return db.update(TABLE_CATEG, values, KEY_ID + " = ?",
                new String[] { String.valueOf(cat.getIdcateg()) });
    }

    // Deleting single category
    public void deleteCateg(CategorieCl cat) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches on the id alone; the expenses whose categ column holds this id are not touched.
        db.delete(TABLE_CATEG, KEY_ID + " = ?",
                new String[] { String.valueOf(cat.getIdcateg()) });
        db.close();
    }




    // CRUD FUNCTIONS FOR INCOME TABLE


    // Adding new income
    public void addIncome(IncomeCL income) {
        // Nothing stops a second row for the same month and year; getIncomebymonthandyear then
        // returns only one of them.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_MONTHINCOME, income.getMonthlyincome());
        values.put(KEY_ADDITIONINCOME, income.getAdditionalincome());
        values.put(KEY_CURRENCY, income.getCurrency());
        values.put(KEY_MONTH, income.getMonth());
        values.put(KEY_YEAR, income.getYear());


        // Inserting Row
        db.insert(TABLE_INCOME, null, values);
        db.close(); // Closing database connection
    }

    // Getting single income
    public IncomeCL getIncome(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_INCOME, new String[] { KEY_IDINCOME,
                        KEY_MONTHINCOME, KEY_ADDITIONINCOME, KEY_CURRENCY, KEY_MONTH, KEY_YEAR
                       }, KEY_IDINCOME + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // Same precondition as getCateg: an id with no row makes the reads below throw. The FLOAT
        // columns are restored through Float.parseFloat of their text form.
        IncomeCL income = new IncomeCL(Integer.parseInt(cursor.getString(0)),
                Float.parseFloat(cursor.getString(1)),
                Float.parseFloat(cursor.getString(2)),
                Integer.parseInt(cursor.getString(3)),
                Integer.parseInt(cursor.getString(4)),
                Integer.parseInt(cursor.getString(5))
        );
        cursor.close();
        // return income
        return income;
    }
    public IncomeCL getIncomebymonthandyear(int month,int year) {
        SQLiteDatabase db = this.getReadableDatabase();

        // Month and year are passed as bound string arguments; the INTEGER columns give the
        // comparison numeric affinity, so "3" matches a stored 3.
        Cursor cursor = db.rawQuery("SELECT * FROM "+ TABLE_INCOME +" WHERE "+ KEY_MONTH +" == ? AND "+ KEY_YEAR+" == ?", new String[] { String.valueOf(month),String.valueOf(year)
               } );
        IncomeCL cc;
        // When several rows share the month and year, only the first row the query yields is used.
        if (cursor.moveToFirst()){
              cc =new IncomeCL(Integer.parseInt(cursor.getString(0)),
                    Float.parseFloat(cursor.getString(1)),
                    Float.parseFloat(cursor.getString(2)),
                    Integer.parseInt(cursor.getString(3)),
                    Integer.parseInt(cursor.getString(4)),
                    Integer.parseInt(cursor.getString(5))
            );
        }
        else {
            // No match yields a default IncomeCL rather than null, so callers see whatever the
            // no-argument constructor sets, not a null.
            cc=new IncomeCL();
        }
        cursor.close();

        // return income
        return cc;
    }

    // Getting All Income
    public List<IncomeCL> getAllIncomes() {
        List<IncomeCL> incomeList = new ArrayList<IncomeCL>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_INCOME;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                IncomeCL inc = new IncomeCL();
                inc.setIdincome(Integer.parseInt(cursor.getString(0)));
                inc.setMonthlyincome(Float.parseFloat(cursor.getString(1)));
                inc.setAdditionalincome(Float.parseFloat(cursor.getString(2)));
                inc.setCurrency(Integer.parseInt(cursor.getString(3)));
                inc.setMonth(Integer.parseInt(cursor.getString(4)));
                inc.setYear(Integer.parseInt(cursor.getString(5)));

                // Adding income to list
                incomeList.add(inc);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return income list
        return incomeList;
    }

    // Updating  income
    public int updateIncome(IncomeCL inc) {
        // The row is matched by id only, so month and year can be rewritten along with the
        // amounts; the return value is the count of rows changed.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_MONTHINCOME, inc.getMonthlyincome());
        values.put(KEY_ADDITIONINCOME, inc.getAdditionalincome());
        values.put(KEY_CURRENCY, inc.getCurrency());
        values.put(KEY_MONTH,inc.getMonth());
        values.put(KEY_YEAR,inc.getYear());



        // updating row
        return db.update(TABLE_INCOME, values, KEY_IDINCOME + " = ?",
                new String[] { String.valueOf(inc.getIdincome()) });
    }


    //get last row from income
    public  IncomeCL getLastincome(){
        String selectQuery = "SELECT  * FROM " + TABLE_INCOME;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        IncomeCL inc = new IncomeCL();
        // moveToLast takes the final row of an unordered scan, not a row chosen by month or year;
        // on an empty table it returns false and the default IncomeCL is returned.
        if (cursor.moveToLast()) {
            inc.setIdincome(Integer.parseInt(cursor.getString(0)));
            inc.setMonthlyincome(Float.parseFloat(cursor.getString(1)));
            inc.setAdditionalincome(Float.parseFloat(cursor.getString(2)));
            inc.setCurrency(Integer.parseInt(cursor.getString(3)));
            inc.setMonth(Integer.parseInt(cursor.getString(4)));
            inc.setYear(Integer.parseInt(cursor.getString(5)));


        }

        cursor.close();
        // return last income
        return inc;

    }



    // CRUD FUNCTIONS FOR NOTIFICATION TABLE


    // Adding new notification
    public void InsertNotif(NotificationCL notif) {
        // Each call adds a new row with a fresh id rather than replacing an existing notification;
        // updateNotif changes a row in place.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_STARTHRS, notif.getStarthrs());
        values.put(KEY_STARTMIN, notif.getStartmin());
        values.put(KEY_STARTTOOGLE, notif.getStarttoogle());
        values.put(KEY_ENDHRS, notif.getEndhrs());
        values.put(KEY_ENDMIN, notif.getEndmin());
        values.put(KEY_ENDTOOGLE, notif.getEndtoogle());
        values.put(KEY_REPEATHRS, notif.getRepeathrs());
        values.put(KEY_REPEATMIN, notif.getRepeatmin());
        values.put(KEY_REPEATTOOGLE, notif.getRepeattoogle());



        // Inserting Row
        db.insert(TABLE_NOTIF, null, values);
        db.close(); // Closing database connection
    }

    // update  notification
    public int updateNotif(NotificationCL notif) {
        // Rewrites all nine settings of the row whose id is getIdNotif(); an id with no row
        // changes nothing and returns 0.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_STARTHRS, notif.getStarthrs());
        values.put(KEY_STARTMIN, notif.getStartmin());
        values.put(KEY_STARTTOOGLE, notif.getStarttoogle());
        values.put(KEY_ENDHRS, notif.getEndhrs());
        values.put(KEY_ENDMIN, notif.getEndmin());
        values.put(KEY_ENDTOOGLE, notif.getEndtoogle());
        values.put(KEY_REPEATHRS, notif.getRepeathrs());
        values.put(KEY_REPEATMIN, notif.getRepeatmin());
        values.put(KEY_REPEATTOOGLE, notif.getRepeattoogle());


        // updating row
        return db.update(TABLE_NOTIF, values, KEY_IDNOTIF + " = ?",
                new String[] { String.valueOf(notif.getIdNotif()) });
    }

    //get unique notification from last row
    public NotificationCL getUniqueNotif() {
        String selectQuery = "SELECT  * FROM " + TABLE_NOTIF;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        NotificationCL notif = new NotificationCL();
        // Reads only the last row the scan yields, so if several notification rows exist the
        // earlier ones are ignored; with none, the default NotificationCL is returned. Indexes 1
        // to 9 follow the CREATE order: start, end, then repeat, each as hours, minutes and
        // toggle.
        if (cursor.moveToLast()) {
            notif.setIdNotif(Integer.parseInt(cursor.getString(0)));
            notif.setStarthrs(Integer.parseInt(cursor.getString(1)));
            notif.setStartmin(Integer.parseInt(cursor.getString(2)));
            notif.setStarttoogle(Integer.parseInt(cursor.getString(3)));
            notif.setEndhrs(Integer.parseInt(cursor.getString(4)));
            notif.setEndmin(Integer.parseInt(cursor.getString(5)));
            notif.setEndtoogle(Integer.parseInt(cursor.getString(6)));
            notif.setRepeathrs(Integer.parseInt(cursor.getString(7)));
            notif.setRepeatmin(Integer.parseInt(cursor.getString(8)));
            notif.setRepeattoogle(Integer.parseInt(cursor.getString(9)));

        }


        cursor.close();
        // return last notification
       return notif;

    }


    //CRUD FUNCTION FOR DEPENSE TABLE
    // Adding new depense
    public void addDepense(DepenseCL depense) {
        // The amount comes from getMontantdep, the period from getMonth and getYear and the
        // category from getCategorie; the id is left to SQLite.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_DEPENSE, depense.getMontantdep());
        values.put(KEY_MONTHDEP, depense.getMonth());
        values.put(KEY_YEARDEP, depense.getYear());
        values.put(KEY_CATEG, depense.getCategorie());


        // Inserting Row
        db.insert(TABLE_DEPENSE, null, values);
        db.close(); // Closing database connection
    }

    //get all depense from table
    public List<DepenseCL> getAllDepense() {
        List<DepenseCL> depenselist = new ArrayList<DepenseCL>();
        // Select All Query

        String selectQuery = "SELECT  * FROM " + TABLE_DEPENSE ;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DepenseCL dp = new DepenseCL();
                dp.setIddepense(Integer.parseInt(cursor.getString(0)));
                dp.setMontantdep(Float.parseFloat(cursor.getString(1)));
                dp.setMonth(Integer.parseInt(cursor.getString(2)));
                dp.setYear(Integer.parseInt(cursor.getString(3)));
                dp.setCategorie(Integer.parseInt(cursor.getString(4)));

                // Adding depense to list
                depenselist.add(dp);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return depense list
        return depenselist;
    }


    public DepenseCL getLasDepense() {

        String selectQuery = "SELECT  * FROM " + TABLE_DEPENSE ;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        DepenseCL dp = new  DepenseCL();
        // Same last-row rule as getLastincome: an empty table returns a default DepenseCL instead
        // of null.
        if (cursor.moveToLast()) {
            dp.setIddepense(Integer.parseInt(cursor.getString(0)));
            dp.setMontantdep(Float.parseFloat(cursor.getString(1)));
            dp.setMonth(Integer.parseInt(cursor.getString(2)));
            dp.setYear(Integer.parseInt(cursor.getString(3)));
            dp.setCategorie(Integer.parseInt(cursor.getString(4)));

        }
        cursor.close();
        return dp;

    }

    // update row of depense
    public int updateDepense(DepenseCL dep) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Only the amount is written; the row's month, year and category stay as they were,
        // whatever the passed object holds.
        values.put(KEY_DEPENSE, dep.getMontantdep());
        // Prints the new amount to standard output on every update.
        System.out.println("la valeur=="+dep.getMontantdep());

        // updating row
        return db.update(TABLE_DEPENSE, values, KEY_IDDEPENSE + " = ?",
                new String[] { String.valueOf(dep.getIddepense()) });
    }

    // get depense for specific month and year
    public List<DepenseCL> getSelectedDepense(int month,int year) {
        // An empty list means no expense row exists for that month and year.
        List<DepenseCL> depenselist = new ArrayList<DepenseCL>();
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM "+ TABLE_DEPENSE +" WHERE "+ KEY_MONTHDEP +" == ? AND "+ KEY_YEARDEP +" == ?", new String[] { String.valueOf(month),String.valueOf(year)
              }      );

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DepenseCL dp = new DepenseCL();
                dp.setIddepense(Integer.parseInt(cursor.getString(0)));
                dp.setMontantdep(Float.parseFloat(cursor.getString(1)));
                dp.setMonth(Integer.parseInt(cursor.getString(2)));
                dp.setYear(Integer.parseInt(cursor.getString(3)));
                dp.setCategorie(Integer.parseInt(cursor.getString(4)));

                // Adding depense to list
                depenselist.add(dp);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return depense list
        return depenselist;
    }

    // get depense for specific categorie,month and year
    public float getSelectedDepenseCategory(int month,int year,int categ) {
        float montantdep;

        SQLiteDatabase db = this.getWritableDatabase();

        // only the first matching row's amount is returned
        Cursor cursor = db.rawQuery("SELECT * FROM "+ TABLE_DEPENSE +" WHERE "+ KEY_MONTHDEP +" == ? AND "+ KEY_YEARDEP +" == ? AND "+ KEY_CATEG +" == ?", new String[] { String.valueOf(month),String.valueOf(year),String.valueOf(categ)
                }      );

        // If expenses of 10 and 5 exist for the same month, year and category, the result is one
        // of them, not 15; DepTotforMonthYear is the method that sums amounts.
        if (cursor.moveToFirst())
                {
                montantdep=Float.parseFloat(cursor.getString(1));

        }
        else {
            // Zero also stands for no expense, so a stored amount of 0 and a missing row look the
            // same to the caller.
            montantdep=0;
        }



        cursor.close();
        // return the amount of the depense, or 0 if none
        return montantdep;
    }

    //delete the given depense
    public void deleteDepense(DepenseCL dep) {
        // Deletes by id alone, so only the id of the passed object matters.
        SQLiteDatabase db = this.getWritableDatabase();
        //delete row
        db.delete(TABLE_DEPENSE, KEY_IDDEPENSE + " = ?",
                new String[] { String.valueOf(dep.getIddepense()) });
        db.close();
    }


    //get all depense from table filtered with categorie data
    public List<DepenseCL> getDepenseByCateg(int categ) {
        List<DepenseCL> depenselist = new ArrayList<DepenseCL>();

        SQLiteDatabase db = this.getWritableDatabase();
        // Filters on the category integer only, so expenses from every month and year are returned
        // together.
        Cursor cursor = db.rawQuery("SELECT * FROM "+ TABLE_DEPENSE +" WHERE "+ KEY_CATEG +" == ? ", new String[] { String.valueOf(categ)
                }      );

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {



            do {
                DepenseCL dp = new DepenseCL();
                dp.setIddepense(Integer.parseInt(cursor.getString(0)));
                dp.setMontantdep(Float.parseFloat(cursor.getString(1)));
                dp.setMonth(Integer.parseInt(cursor.getString(2)));
                dp.setYear(Integer.parseInt(cursor.getString(3)));
                dp.setCategorie(Integer.parseInt(cursor.getString(4)));

                // Adding depense to list
                depenselist.add(dp);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return depense list
        return depenselist;
    }

    // get sum of all depense for a specific month and year
    public float DepTotforMonthYear(int month,int year) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM "+ TABLE_DEPENSE +" WHERE "+ KEY_MONTHDEP +" == ? AND "+ KEY_YEARDEP +" == ?", new String[] { String.valueOf(month),String.valueOf(year)
            }      );
        // Starting at 0 makes a month with no rows return 0. Example: rows of 12.5 and 7.5 give
        // 20.0. The sum is kept in float, so adding many fractional amounts can pick up rounding
        // error.
        float cc=0;
        // looping through all rows and adding up the amounts
        if (cursor.moveToFirst()) {
            do {
                 cc += Float.parseFloat(cursor.getString(1));

            } while (cursor.moveToNext());
        }
        cursor.close();

        return cc;
    }

    //get all depense from table desc
    public List<DepenseCL> getAllDepenseDesc() {
        List<DepenseCL> depenselist = new ArrayList<DepenseCL>();
        // Select All Query

        String selectQuery = "SELECT  * FROM " + TABLE_DEPENSE+" "+"order by "+ KEY_IDDEPENSE+" "+"desc" ;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DepenseCL dp = new DepenseCL();
                dp.setIddepense(Integer.parseInt(cursor.getString(0)));
                dp.setMontantdep(Float.parseFloat(cursor.getString(1)));
                dp.setMonth(Integer.parseInt(cursor.getString(2)));
                dp.setYear(Integer.parseInt(cursor.getString(3)));
                dp.setCategorie(Integer.parseInt(cursor.getString(4)));

                // Adding depense to list
                depenselist.add(dp);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return depense list
        return depenselist;
    }

}
