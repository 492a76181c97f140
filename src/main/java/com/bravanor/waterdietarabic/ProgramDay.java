/*
 * Shows one day, numbered 0 to 6, of a seven-day water and meal program, and lets the user move
 * between days and cycle through meal options. onCreate reads the day index from the launching
 * intent and fills the title, description, water target and meal tips from one of seven fixed
 * blocks. It also sets how many glass cells the grid shows and puts option 0 of each meal into its
 * TextView. The three meal methods build a three-entry array for the requested day and return one
 * entry, and the change-meal handlers keep per-meal counters in fields so repeated taps rotate
 * through options 0, 1, 2, 0. Moving to another day starts a new instance of this activity with
 * dayNumber one lower or higher and finishes the current one, so the counters start again at zero
 * on every day.
 */
package com.bravanor.waterdietarabic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class ProgramDay extends AppCompatActivity {

    /**
     * All nine TextViews are bound in onCreate. The title, description, water text and the three
     * Desc views are written once there, while the three Meal views are rewritten later by the
     * change-meal handlers.
     */
    TextView breakfastMeal, lunchMeal, dinnerMeal, breakfastDesc, lunchDesc, dinnerDesc, description, day, waterText;
    ArrayList daysList;
    /**
     * dayNumber is the zero-based day index taken from the intent: 0 is the first day and 6 the
     * last. numbOfGlasses is set from it in onCreate, from 6 on days 0 and 1 up to 10 on day 6,
     * and becomes the cell count of the glass grid. If dayNumber falls outside 0 to 6, no block
     * sets numbOfGlasses and it stays 0.
     */
    int numbOfGlasses = 0, dayNumber = 0;
    GridView gv;
    /**
     * These buttons are bound only so that onCreate can hide the back button on the first day and
     * both forward buttons on the last day.
     */
    Button nextDay, btnBack, btnNext;
    Button changeBreakfastMeal, changeLunchMeal, changeDinnerMeal;
    /**
     * Each counter holds the index of the meal option now shown for breakfast, lunch and dinner,
     * and is always 0, 1 or 2. They start at 0 to match the option onCreate displays. Each
     * change-meal handler advances only its own counter, wrapping from 2 back to 0.
     */
    int bfcount = 0, lcount = 0, dcount = 0;
    AdView mAdView;
    View view;
    Context context;
    /**
     * Built in onCreate from this activity and the ad view. onOptionsItemSelected, btnNext and
     * btnNextDay all call it, so they rely on onCreate having run first, which the activity
     * lifecycle ensures before any menu or click reaches them.
     */
    EuConsent euConsent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first. setContentView must come before every findViewById below,
        // because the lookups search the inflated layout and would find nothing without it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_day);

        // The ad view is looked up before the consent object is built, because the EuConsent
        // constructor takes it as an argument.
        mAdView = (AdView) findViewById(R.id.adView);
        euConsent = new EuConsent(this, view, mAdView);
        // onCreate passes true as the second argument here, while the gdpr menu item makes the
        // same call with false and the other arguments unchanged.
        euConsent.euConsentFunc(this, true, view,true,true);

        // Shows the up arrow in the action bar. Its tap arrives in onOptionsItemSelected as
        // android.R.id.home and finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        btnBack = (Button) findViewById(R.id.btnBack);
        btnNext = (Button) findViewById(R.id.btnNext);
        changeBreakfastMeal = (Button) findViewById(R.id.changeBreakfastMeal);
        changeLunchMeal = (Button) findViewById(R.id.changeLunchMeal);
        changeDinnerMeal = (Button) findViewById(R.id.changeDinnerMeal);
        nextDay = (Button) findViewById(R.id.nextDay);

        day = (TextView) findViewById(R.id.day);
        description = (TextView) findViewById(R.id.description);
        breakfastDesc = (TextView) findViewById(R.id.breakfastDesc);
        breakfastMeal = (TextView) findViewById(R.id.breakfastMeal);
        lunchDesc = (TextView) findViewById(R.id.lunchDesc);
        lunchMeal = (TextView) findViewById(R.id.lunchMeal);
        dinnerDesc = (TextView) findViewById(R.id.dinnerDesc);
        dinnerMeal = (TextView) findViewById(R.id.dinnerMeal);
        waterText = (TextView) findViewById(R.id.waterText);

        //Take the intent and get info out of it
        Bundle extras = getIntent().getExtras();
        // With no extras at all, the screen opens as the first day. When extras exist but have no
        // "dayNumber" key, Bundle.getInt still returns 0, so both paths default to day 0.
        if (extras != null) {
            dayNumber = extras.getInt("dayNumber");

        } else {
            dayNumber = 0;
        }

        // Each of the seven blocks sets the title, description, water text, glass count and the
        // three meal tips for one day. They are separate ifs, but each compares against a distinct
        // value, so at most one runs. For a value outside 0 to 6 none runs: the TextViews keep
        // what the layout gave them and numbOfGlasses stays 0, so the grid shows no cells.
        if (dayNumber == 0) {
            day.setText("اليوم الأول");
            description.setText("أنت في بداية البرنامج في اليوم الأول، لذلك سيكون مخففا قليلا مقارنة من الأيام القادمة، حيث عليك شرب فقط 6 أكواب من الماء، أما بالنسبة للتغذية فعليك أن تلتزم بها بشكل حرفي وصارم من اليوم الأول.");
            waterText.setText("شرب 1.5 لترا من الماء");
            // The glass count and the litres in the water text move together at a quarter litre
            // per glass: 6 with 1.5 here, 7 with 1.75 on day 2, 8 with 2 on days 3 and 4, 9 with
            // 2.25 on day 5, and 10 with 2.5 on day 6. When changing one, change the other in the
            // same block.
            numbOfGlasses = 6;
            breakfastDesc.setText("ممنوع منعا كليا أكل أي من المقليات والسكريات، يجب شرب كمية لابأس بها من الماء قبل الفطور.");
            lunchDesc.setText("يمكنك شرب كمية من الماء البارد قبل الأكل بعشرين دقيقة");
            dinnerDesc.setText("من المستحسن تعجيل وجبة العشاء قدر الإمكان");
        }
        // Day 1 repeats day 0's water text, glass count and meal tips; only the title and
        // description differ.
        if (dayNumber == 1) {
            day.setText("اليوم الثاني");
            description.setText("اليوم الثاني هو نسخة طبق الأصل عن اليوم الأول من حيث كمية الماء التي عليك شربها، أما بالنسبة للتعذية فلا بأس في تغيير الوجبات");
            waterText.setText("شرب 1.5 لترا من الماء");
            numbOfGlasses = 6;
            breakfastDesc.setText("ممنوع منعا كليا أكل أي من المقليات والسكريات، يجب شرب كمية لابأس بها من الماء قبل الفطور.");
            lunchDesc.setText("يمكنك شرب كمية من الماء البارد قبل الأكل بعشرين دقيقة");
            dinnerDesc.setText("من المستحسن تعجيل وجبة العشاء قدر الإمكان");
        }
        // Day 2 is the first day whose count rises, to 7 glasses. The three meal tips stay the
        // same as on days 0 and 1.
        if (dayNumber == 2) {
            day.setText("اليوم الثالث");
            description.setText("في اليوك الثالث يصبح الالتزام أكبر، حيث ستشرب 7 أكواب من الماء عوض 6، أي 1.75 لترا، في هذا اليوم ستحس بأنك تعودت على شرب كمية من الماء، أيضا سيكون جسمك قد اعتاد على اصلوب التغذية الجديد.");
            waterText.setText("شرب 1.75 لترا من الماء");
            numbOfGlasses = 7;
            breakfastDesc.setText("ممنوع منعا كليا أكل أي من المقليات والسكريات، يجب شرب كمية لابأس بها من الماء قبل الفطور.");
            lunchDesc.setText("يمكنك شرب كمية من الماء البارد قبل الأكل بعشرين دقيقة");
            dinnerDesc.setText("من المستحسن تعجيل وجبة العشاء قدر الإمكان");
        }
        if (dayNumber == 3) {
            day.setText("اليوم الرابع");
            description.setText("في اليوم الرابع يتكون قد تعودت تماما على رجيم الماء وطريقة الأكل الجديدة، ربما قد تستغرب كيف أنك في حمية مركزة ومع ذلك تحس بطاقة ونشاط عال، الأمر ليس صدفة عزيزي فجسمك صمم ليأكل أكلا صحيا ومتوازنا وليس الأكل السريع والمقليات والوجبات الدسمة العالية السعرات الحرارية.");
            waterText.setText("شرب لترين من الماء");
            numbOfGlasses = 8;
            breakfastDesc.setText("ممنوع منعا كليا أكل أي من المقليات والسكريات، يجب شرب كمية لابأس بها من الماء قبل الفطور.");
            lunchDesc.setText("يمكنك شرب كمية من الماء البارد قبل الأكل بعشرين دقيقة");
            dinnerDesc.setText("من المستحسن تعجيل وجبة العشاء قدر الإمكان");
        }
        if (dayNumber == 4) {
            day.setText("اليوم الخامس");
            description.setText("اليوم الخامس ستلاحظ أنك أصبحت أكثر نشاطا بشكل غريب وعجيب، ستستيقظ مبكرا من النوم، ستقوم من فراشك بسهولة وبدون شعور رغبة بملازمة الفراش، عزيزي أو عزيزتي، جهازك الهضمي مرتاح جدا على نوعية الطعام الذي تعطيه خلال فترة الرجيم مما يوفر لجسمك وعقلك طاقة كبيرة جدا كان سابقا يستهلكها في هضم طعام قليل الفائدة كثير الضرر والسعرات الحرارة والدهنيات المشبعة. ");
            waterText.setText("شرب لترين من الماء");
            numbOfGlasses = 8;
            breakfastDesc.setText("ممنوع منعا كليا أكل أي من المقليات والسكريات، يجب شرب كمية لابأس بها من الماء قبل الفطور.");
            lunchDesc.setText("يمكنك شرب كمية من الماء البارد قبل الأكل بعشرين دقيقة");
            dinnerDesc.setText("من المستحسن تعجيل وجبة العشاء قدر الإمكان");
        }
        if (dayNumber == 5) {
            day.setText("اليوم السادس");
            description.setText("في هذا اليوم ستكون قد فقدت بعض الوزن الزائد، للأسف لا يمكننا تحديده لأن كل جسم يختلف عن آخر، لكن ما يمكننا تأكيده هو أنك في اليوم السادس ستكون قد فقدت بعض الكيلوغرامات، إذا التزمت بشكل كامل ستكون قد فقدت على الأقل 2 كيلوغراما بنهاية هذا اليوم.");
            waterText.setText("شرب 2.25 لترا من الماء");
            numbOfGlasses = 9;
            breakfastDesc.setText("ممنوع منعا كليا أكل أي من المقليات والسكريات، يجب شرب كمية لابأس بها من الماء قبل الفطور.");
            lunchDesc.setText("يمكنك شرب كمية من الماء البارد قبل الأكل بعشرين دقيقة");
            dinnerDesc.setText("من المستحسن تعجيل وجبة العشاء قدر الإمكان");
        }
        // Day 6 is the last index and carries the highest glass count, 10. The forward buttons are
        // hidden for it just below.
        if (dayNumber == 6) {
            day.setText("اليوم السابع");
            description.setText("اليوم السابع والأخير، أكيد في هذا اليوم ستكون قد لاحظت فقدان بعض الوزن الزائد، لا تزن هذا اليوم بل فقط خلص إلتزامك وفي اليوم الموالي قبل الإفطار قم بحساب وزنك، نبشرك أن معظم الذين قاموا برجيم الماء قد حصلو على نتائج جيدة من 3 الى 5 كيلوغراما وهناك من فقد أكثر، يمكنك الذهاب على صفحة تجارب المستخدمين في القائمة الرئيسية لهذا التطبيق.");
            waterText.setText("شرب 2.5 لترا من الماء");
            numbOfGlasses = 10;
            breakfastDesc.setText("ممنوع منعا كليا أكل أي من المقليات والسكريات، يجب شرب كمية لابأس بها من الماء قبل الفطور.");
            lunchDesc.setText("يمكنك شرب كمية من الماء البارد قبل الأكل بعشرين دقيقة");
            dinnerDesc.setText("من المستحسن تعجيل وجبة العشاء قدر الإمكان");
        }

        // Hiding the back button on day 0, and both forward buttons on day 6, keeps the navigation
        // handlers from producing an index below 0 or above 6. Each handler only adds or subtracts
        // 1 from the current day.
        if (dayNumber == 0) {
            btnBack.setVisibility(View.GONE);
        }

        if (dayNumber == 6) {
            btnNext.setVisibility(View.GONE);
            nextDay.setVisibility(View.GONE);
        }

        // this will dispaly meals on create journey
        breakfastMeal.setText(breakfastmealsByDay(dayNumber, 0));
        // All three meals start on option 0, which matches the counters' initial value, so the
        // first tap of a change button moves that meal to option 1.
        lunchMeal.setText(lunchmealsByDay(dayNumber, 0));
        dinnerMeal.setText(dinnermealsByDay(dayNumber, 0));

        // The adapter receives the glass count chosen by the day blocks above, so this must run
        // after them. If placed earlier, it would always receive the field's initial 0.
        gv = (GridView) findViewById(R.id.gv);
        gv.setAdapter(new CustomAdapter(this, numbOfGlasses));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates mainmenu into the action bar. Returning true is what makes the menu appear.
        getMenuInflater().inflate(R.menu.mainmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        switch (id) {
            // The up arrow closes this screen. Because every day-to-day move finishes the old
            // instance, this returns to whatever opened the first day screen, not to the previous
            // day.
            case android.R.id.home:
                this.finish();
                return true;
            // Calls the same consent routine as onCreate, but with false as the second argument.
            // What that changes is decided inside EuConsent.
            case R.id.gdpr:
                euConsent.euConsentFunc(this, false, view,true,true);
                return true;
        }

        // Items not matched above go to the superclass's default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Supplies the glass grid with one cell per glass of the day's target. Positions run from 0 to
     * numbOfGlasses - 1 and carry no data of their own. Being static, the class has no implicit
     * reference to the activity, only the explicit one kept in context.
     */
    static class CustomAdapter extends BaseAdapter {
        Context context;
        int numbOfGlasses;
        /**
         * Each adapter keeps its own inflater, so no finished day screen is held after it closes.
         */
        private LayoutInflater inflater = null;

        /**
         * Takes the activity as its Context and asks it once for the layout inflater service, so
         * getView can inflate rows without a lookup per cell. The count is fixed at construction,
         * so a different count needs a new adapter, as onCreate builds.
         */
        public CustomAdapter(ProgramDay programDay, int numbOfGlasses) {
            context = programDay;
            this.numbOfGlasses = numbOfGlasses;
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // The grid asks for exactly this many cells; with 0 it draws none.
            return numbOfGlasses;
        }

        @Override
        public Object getItem(int position) {
            // The item and its id are both just the position, because no list backs this adapter
            // and every cell uses the same layout.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class Holder {
            ImageView img;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder = new Holder();
            View rowView;

            rowView = inflater.inflate(R.layout.row_glasses, null);
            Log.d("glass", "glass number " + position);
            return rowView;
        }

    }

    /**
     * Builds the three breakfast options for the given day and returns the one at bfcountIn.
     * bfcountIn must be 0, 1 or 2, or the array access throws ArrayIndexOutOfBoundsException; the
     * callers in this class pass only those values. For a day outside 0 to 6 no block runs, so the
     * array stays empty and null is returned. Example: breakfastmealsByDay(3, 1) fills the
     * dayNumber == 3 block and returns its second entry.
     */
    public String breakfastmealsByDay(int dayNumber, int bfcountIn) {
        String[] breakfastmeal = new String[3];

        //first day breakfast
        if (dayNumber == 0) {
            // Each option is a run of numbered lines joined with "\n" and ending with a trailing
            // newline. In this method the seven day blocks assign identical texts, so the result
            // depends only on the index for days 0 to 6. To give one day different breakfasts,
            // edit only that day's block.
            breakfastmeal[0] = "1 - كوب ماء كبير قبل الفطور  " + "\n2 -  عصير ليمون من دون سكر " + "\n3 - حليب خال من الدسم " + "\n4 - بعض خبز القمح والبيض المسلوق " + "\n";
            breakfastmeal[1] = "1 - كوب ماء كبير قبل الفطور " + "\n2 - كوب من الشاي بدون سكر " + "\n3 - شريحة من خبز القمح " + "\n4 - بيضة مسلوقة " + "\n5 - قطعة من الجبن " + "\n";
            breakfastmeal[2] = "1 - كوب ماء كبير قبل الفطور " + "\n2 - فنجان من القهوى من دون سكر" + "\n3 - شريحة من خبز القمح " + "\n4 - بيضة مسلوقة " + "\n5 - موزة أو تفاحة " + "\n";
        }

        //second day breakfast
        if (dayNumber == 1) {
            breakfastmeal[0] = "1 - كوب ماء كبير قبل الفطور  " + "\n2 -  عصير ليمون من دون سكر " + "\n3 - حليب خال من الدسم " + "\n4 - بعض خبز القمح والبيض المسلوق " + "\n";
            breakfastmeal[1] = "1 - كوب ماء كبير قبل الفطور " + "\n2 - كوب من الشاي بدون سكر " + "\n3 - شريحة من خبز القمح " + "\n4 - بيضة مسلوقة " + "\n5 - قطعة من الجبن " + "\n";
            breakfastmeal[2] = "1 - كوب ماء كبير قبل الفطور " + "\n2 - فنجان من القهوى من دون سكر" + "\n3 - شريحة من خبز القمح " + "\n4 - بيضة مسلوقة " + "\n5 - موزة أو تفاحة " + "\n";
        }

        //third day breakfast
        if (dayNumber == 2) {
            breakfastmeal[0] = "1 - كوب ماء كبير قبل الفطور  " + "\n2 -  عصير ليمون من دون سكر " + "\n3 - حليب خال من الدسم " + "\n4 - بعض خبز القمح والبيض المسلوق " + "\n";
            breakfastmeal[1] = "1 - كوب ماء كبير قبل الفطور " + "\n2 - كوب من الشاي بدون سكر " + "\n3 - شريحة من خبز القمح " + "\n4 - بيضة مسلوقة " + "\n5 - قطعة من الجبن " + "\n";
            breakfastmeal[2] = "1 - كوب ماء كبير قبل الفطور " + "\n2 - فنجان من القهوى من دون سكر" + "\n3 - شريحة من خبز القمح " + "\n4 - بيضة مسلوقة " + "\n5 - موزة أو تفاحة " + "\n";
        }

        //fourth day breakfast
        if (dayNumber == 3) {
            breakfastmeal[0] = "1 - كوب ماء كبير قبل الفطور  " + "\n2 -  عصير ليمون من دون سكر " + "\n3 - حليب خال من الدسم " + "\n4 - بعض خبز القمح والبيض المسلوق " + "\n";
            breakfastmeal[1] = "1 - كوب ماء كبير قبل الفطور " + "\n2 - كوب من الشاي بدون سكر " + "\n3 - شريحة من خبز القمح " + "\n4 - بيضة مسلوقة " + "\n5 - قطعة من الجبن " + "\n";
            breakfastmeal[2] = "1 - كوب ماء كبير قبل الفطور " + "\n2 - فنجان من القهوى من دون سكر" + "\n3 - شريحة من خبز القمح " + "\n4 - بيضة مسلوقة " + "\n5 - موزة أو تفاحة " + "\n";
        }

        //fivth day breakfast
        if (dayNumber == 4) {
            breakfastmeal[0] = "1 - كوب ماء كبير قبل الفطور  " + "\n2 -  عصير ليمون من دون سكر " + "\n3 - حليب خال من الدسم " + "\n4 - بعض خبز القمح والبيض المسلوق " + "\n";
            breakfastmeal[1] = "1 - كوب ماء كبير قبل الفطور " + "\n2 - كوب من الشاي بدون سكر " + "\n3 - شريحة من خبز القمح " + "\n4 - بيضة مسلوقة " + "\n5 - قطعة من الجبن " + "\n";
            breakfastmeal[2] = "1 - كوب ماء كبير قبل الفطور " + "\n2 - فنجان من القهوى من دون سكر" + "\n3 - شريحة من خبز القمح " + "\n4 - بيضة مسلوقة " + "\n5 - موزة أو تفاحة " + "\n";
        }

        //sisth day breakfast
        if (dayNumber == 5) {
            breakfastmeal[0] = "1 - كوب ماء كبير قبل الفطور  " + "\n2 -  عصير ليمون من دون سكر " + "\n3 - حليب خال من الدسم " + "\n4 - بعض خبز القمح والبيض المسلوق " + "\n";
            breakfastmeal[1] = "1 - كوب ماء كبير قبل الفطور " + "\n2 - كوب من الشاي بدون سكر " + "\n3 - شريحة من خبز القمح " + "\n4 - بيضة مسلوقة " + "\n5 - قطعة من الجبن " + "\n";
            breakfastmeal[2] = "1 - كوب ماء كبير قبل الفطور " + "\n2 - فنجان من القهوى من دون سكر" + "\n3 - شريحة من خبز القمح " + "\n4 - بيضة مسلوقة " + "\n5 - موزة أو تفاحة " + "\n";
        }

        //seventh day breakfast
        if (dayNumber == 6) {
            breakfastmeal[0] = "1 - كوب ماء كبير قبل الفطور  " + "\n2 -  عصير ليمون من دون سكر " + "\n3 - حليب خال من الدسم " + "\n4 - بعض خبز القمح والبيض المسلوق " + "\n";
            breakfastmeal[1] = "1 - كوب ماء كبير قبل الفطور " + "\n2 - كوب من الشاي بدون سكر " + "\n3 - شريحة من خبز القمح " + "\n4 - بيضة مسلوقة " + "\n5 - قطعة من الجبن " + "\n";
            breakfastmeal[2] = "1 - كوب ماء كبير قبل الفطور " + "\n2 - فنجان من القهوى من دون سكر" + "\n3 - شريحة من خبز القمح " + "\n4 - بيضة مسلوقة " + "\n5 - موزة أو تفاحة " + "\n";
        }

        // Only the requested entry is returned; the other two strings built above are discarded on
        // each call.
        return breakfastmeal[bfcountIn];
    }

    /**
     * Uses the same scheme as the breakfast method. It fills three lunch options for the day and
     * returns the one at lcountIn, which must be 0 to 2, and it returns null for a day outside 0
     * to 6.
     */
    public String lunchmealsByDay(int dayNumber, int lcountIn) {
        String[] lunchmeal = new String[3];

        //first day meal
        if (dayNumber == 0) {
            // The + pieces join into one string per option, with each piece supplying one numbered
            // line. As with breakfast, the seven day blocks here assign the same three texts.
            lunchmeal[0] = "1 - كوب ماء بارد كبير قبل الغداء ب 20 دقيقة" +
                    "\n2 - سبعين بالمائة من الوجبة الرئيسية يجب أن تكون من الخضار المسلوقة" +
                    "\n3 - صدر من الدجاج المسلوق أو المشوي أو المحمص دون جلدة " +
                    "\n4 - حبة أو حبتين من أي فاكهة تريد باستثناء التين والعنب" +
                    "\n";
            lunchmeal[1] = "1 - كوب ماء بارد كبير قبل الغداء ب 20 دقيقة" +
                    "\n2 - سبعين بالمائة من الوجبة الرئيسية يجب أن تكون من الخضار المسلوقة" +
                    "\n3 - ربع كيلوغراما من الديك الرومي مسلوق أو محمص أو مشوي" +
                    "\n4 - حبة أو حبتين من أي فاكهة تريد باستثناء التين والعنب" +
                    "\n";
            lunchmeal[2] = "1 - كوب ماء بارد كبير قبل الغداء ب 20 دقيقة" +
                    "\n3 - في حدود نصف كيلوغراما السمك المشوي من دون زيوت" +
                    "\n4 - سلطة مكونة من الرز والذرة والبازلاء (الجلبان) " +
                    "\n5 - تفاحة أو موزة" +
                    "\n";
        }

        //second day meal
        if (dayNumber == 1) {
            lunchmeal[0] = "1 - كوب ماء بارد كبير قبل الغداء ب 20 دقيقة" +
                    "\n2 - سبعين بالمائة من الوجبة الرئيسية يجب أن تكون من الخضار المسلوقة" +
                    "\n3 - صدر من الدجاج المسلوق أو المشوي أو المحمص دون جلدة " +
                    "\n4 - حبة أو حبتين من أي فاكهة تريد باستثناء التين والعنب" +
                    "\n";
            lunchmeal[1] = "1 - كوب ماء بارد كبير قبل الغداء ب 20 دقيقة" +
                    "\n2 - سبعين بالمائة من الوجبة الرئيسية يجب أن تكون من الخضار المسلوقة" +
                    "\n3 - ربع كيلوغراما من الديك الرومي مسلوق أو محمص أو مشوي" +
                    "\n4 - حبة أو حبتين من أي فاكهة تريد باستثناء التين والعنب" +
                    "\n";
            lunchmeal[2] = "1 - كوب ماء بارد كبير قبل الغداء ب 20 دقيقة" +
                    "\n3 - في حدود نصف كيلوغراما السمك المشوي من دون زيوت" +
                    "\n4 - سلطة مكونة من الرز والذرة والبازلاء (الجلبان) " +
                    "\n5 - تفاحة أو موزة" +
                    "\n";
        }

        //third day meal
        if (dayNumber == 2) {
            lunchmeal[0] = "1 - كوب ماء بارد كبير قبل الغداء ب 20 دقيقة" +
                    "\n2 - سبعين بالمائة من الوجبة الرئيسية يجب أن تكون من الخضار المسلوقة" +
                    "\n3 - صدر من الدجاج المسلوق أو المشوي أو المحمص دون جلدة " +
                    "\n4 - حبة أو حبتين من أي فاكهة تريد باستثناء التين والعنب" +
                    "\n";
            lunchmeal[1] = "1 - كوب ماء بارد كبير قبل الغداء ب 20 دقيقة" +
                    "\n2 - سبعين بالمائة من الوجبة الرئيسية يجب أن تكون من الخضار المسلوقة" +
                    "\n3 - ربع كيلوغراما من الديك الرومي مسلوق أو محمص أو مشوي" +
                    "\n4 - حبة أو حبتين من أي فاكهة تريد باستثناء التين والعنب" +
                    "\n";
            lunchmeal[2] = "1 - كوب ماء بارد كبير قبل الغداء ب 20 دقيقة" +
                    "\n3 - في حدود نصف كيلوغراما السمك المشوي من دون زيوت" +
                    "\n4 - سلطة مكونة من الرز والذرة والبازلاء (الجلبان) " +
                    "\n5 - تفاحة أو موزة" +
                    "\n";
        }

        //fourth day meal
        if (dayNumber == 3) {
            lunchmeal[0] = "1 - كوب ماء بارد كبير قبل الغداء ب 20 دقيقة" +
                    "\n2 - سبعين بالمائة من الوجبة الرئيسية يجب أن تكون من الخضار المسلوقة" +
                    "\n3 - صدر من الدجاج المسلوق أو المشوي أو المحمص دون جلدة " +
                    "\n4 - حبة أو حبتين من أي فاكهة تريد باستثناء التين والعنب" +
                    "\n";
            lunchmeal[1] = "1 - كوب ماء بارد كبير قبل الغداء ب 20 دقيقة" +
                    "\n2 - سبعين بالمائة من الوجبة الرئيسية يجب أن تكون من الخضار المسلوقة" +
                    "\n3 - ربع كيلوغراما من الديك الرومي مسلوق أو محمص أو مشوي" +
                    "\n4 - حبة أو حبتين من أي فاكهة تريد باستثناء التين والعنب" +
                    "\n";
            lunchmeal[2] = "1 - كوب ماء بارد كبير قبل الغداء ب 20 دقيقة" +
                    "\n3 - في حدود نصف كيلوغراما السمك المشوي من دون زيوت" +
                    "\n4 - سلطة مكونة من الرز والذرة والبازلاء (الجلبان) " +
                    "\n5 - تفاحة أو موزة" +
                    "\n";
        }

        //fivth day meal
        if (dayNumber == 4) {
            lunchmeal[0] = "1 - كوب ماء بارد كبير قبل الغداء ب 20 دقيقة" +
                    "\n2 - سبعين بالمائة من الوجبة الرئيسية يجب أن تكون من الخضار المسلوقة" +
                    "\n3 - صدر من الدجاج المسلوق أو المشوي أو المحمص دون جلدة " +
                    "\n4 - حبة أو حبتين من أي فاكهة تريد باستثناء التين والعنب" +
                    "\n";
            lunchmeal[1] = "1 - كوب ماء بارد كبير قبل الغداء ب 20 دقيقة" +
                    "\n2 - سبعين بالمائة من الوجبة الرئيسية يجب أن تكون من الخضار المسلوقة" +
                    "\n3 - ربع كيلوغراما من الديك الرومي مسلوق أو محمص أو مشوي" +
                    "\n4 - حبة أو حبتين من أي فاكهة تريد باستثناء التين والعنب" +
                    "\n";
            lunchmeal[2] = "1 - كوب ماء بارد كبير قبل الغداء ب 20 دقيقة" +
                    "\n3 - في حدود نصف كيلوغراما السمك المشوي من دون زيوت" +
                    "\n4 - سلطة مكونة من الرز والذرة والبازلاء (الجلبان) " +
                    "\n5 - تفاحة أو موزة" +
                    "\n";
        }

        //sisth day meal
        if (dayNumber == 5) {
            lunchmeal[0] = "1 - كوب ماء بارد كبير قبل الغداء ب 20 دقيقة" +
                    "\n2 - سبعين بالمائة من الوجبة الرئيسية يجب أن تكون من الخضار المسلوقة" +
                    "\n3 - صدر من الدجاج المسلوق أو المشوي أو المحمص دون جلدة " +
                    "\n4 - حبة أو حبتين من أي فاكهة تريد باستثناء التين والعنب" +
                    "\n";
            lunchmeal[1] = "1 - كوب ماء بارد كبير قبل الغداء ب 20 دقيقة" +
                    "\n2 - سبعين بالمائة من الوجبة الرئيسية يجب أن تكون من الخضار المسلوقة" +
                    "\n3 - ربع كيلوغراما من الديك الرومي مسلوق أو محمص أو مشوي" +
                    "\n4 - حبة أو حبتين من أي فاكهة تريد باستثناء التين والعنب" +
                    "\n";
            lunchmeal[2] = "1 - كوب ماء بارد كبير قبل الغداء ب 20 دقيقة" +
                    "\n3 - في حدود نصف كيلوغراما السمك المشوي من دون زيوت" +
                    "\n4 - سلطة مكونة من الرز والذرة والبازلاء (الجلبان) " +
                    "\n5 - تفاحة أو موزة" +
                    "\n";
        }

        //seventh day meal
        if (dayNumber == 6) {
            lunchmeal[0] = "1 - كوب ماء بارد كبير قبل الغداء ب 20 دقيقة" +
                    "\n2 - سبعين بالمائة من الوجبة الرئيسية يجب أن تكون من الخضار المسلوقة" +
                    "\n3 - صدر من الدجاج المسلوق أو المشوي أو المحمص دون جلدة " +
                    "\n4 - حبة أو حبتين من أي فاكهة تريد باستثناء التين والعنب" +
                    "\n";
            lunchmeal[1] = "1 - كوب ماء بارد كبير قبل الغداء ب 20 دقيقة" +
                    "\n2 - سبعين بالمائة من الوجبة الرئيسية يجب أن تكون من الخضار المسلوقة" +
                    "\n3 - ربع كيلوغراما من الديك الرومي مسلوق أو محمص أو مشوي" +
                    "\n4 - حبة أو حبتين من أي فاكهة تريد باستثناء التين والعنب" +
                    "\n";
            lunchmeal[2] = "1 - كوب ماء بارد كبير قبل الغداء ب 20 دقيقة" +
                    "\n3 - في حدود نصف كيلوغراما السمك المشوي من دون زيوت" +
                    "\n4 - سلطة مكونة من الرز والذرة والبازلاء (الجلبان) " +
                    "\n5 - تفاحة أو موزة" +
                    "\n";
        }

        // The index comes from lcount via changeMealLunch, or is 0 from onCreate, so it stays
        // within the three entries filled above.
        return lunchmeal[lcountIn];
    }

    /**
     * The dinner counterpart: three options per day, returning the one at dcountIn. The same 0 to
     * 2 index range and the same null for days outside 0 to 6 apply.
     */
    public String dinnermealsByDay(int dayNumber, int dcountIn) {
        String[] dinnermeal = new String[3];

        //first day meal
        if (dayNumber == 0) {
            // The dinner texts are also identical across the seven day blocks, so a per-day change
            // belongs in that day's block only.
            dinnermeal[0] = "1 - كوب من الماء البارد قبل العشاء" +
                    "\n2 - سلطة الخص والخيار والطماطم والشمدر الأحمر(البتراف) إن وجد" +
                    "\n3 - قطعة من الخبن وشريحة من الخبز الكامل" +
                    "\n";
            dinnermeal[1] = "1 - كوب من الماء البارد قبل العشاء" +
                    "\n2 - تفاحة كبيرة أو موزة" +
                    "\n3 - بيضة مسلوقة في قطعة من من الخبز الكامل" +
                    "\n";
            dinnermeal[2] = "1 - كوب من الماء البارد قبل العشاء" +
                    "\n2 - كوب من عصير الجزر والليمون من دون سكر" +
                    "\n3 - قطعة من الخبز والجبة" +
                    "\n";
        }

        //second day meal
        if (dayNumber == 1) {
            dinnermeal[0] = "1 - كوب من الماء البارد قبل العشاء" +
                    "\n2 - سلطة الخص والخيار والطماطم والشمدر الأحمر(البتراف) إن وجد" +
                    "\n3 - قطعة من الخبن وشريحة من الخبز الكامل" +
                    "\n";
            dinnermeal[1] = "1 - كوب من الماء البارد قبل العشاء" +
                    "\n2 - تفاحة كبيرة أو موزة" +
                    "\n3 - بيضة مسلوقة في قطعة من من الخبز الكامل" +
                    "\n";
            dinnermeal[2] = "1 - كوب من الماء البارد قبل العشاء" +
                    "\n2 - كوب من عصير الجزر والليمون من دون سكر" +
                    "\n3 - قطعة من الخبز والجبة" +
                    "\n";
        }

        //third day meal
        if (dayNumber == 2) {
            dinnermeal[0] = "1 - كوب من الماء البارد قبل العشاء" +
                    "\n2 - سلطة الخص والخيار والطماطم والشمدر الأحمر(البتراف) إن وجد" +
                    "\n3 - قطعة من الخبن وشريحة من الخبز الكامل" +
                    "\n";
            dinnermeal[1] = "1 - كوب من الماء البارد قبل العشاء" +
                    "\n2 - تفاحة كبيرة أو موزة" +
                    "\n3 - بيضة مسلوقة في قطعة من من الخبز الكامل" +
                    "\n";
            dinnermeal[2] = "1 - كوب من الماء البارد قبل العشاء" +
                    "\n2 - كوب من عصير الجزر والليمون من دون سكر" +
                    "\n3 - قطعة من الخبز والجبة" +
                    "\n";
        }

        //fourth day meal
        if (dayNumber == 3) {
            dinnermeal[0] = "1 - كوب من الماء البارد قبل العشاء" +
                    "\n2 - سلطة الخص والخيار والطماطم والشمدر الأحمر(البتراف) إن وجد" +
                    "\n3 - قطعة من الخبن وشريحة من الخبز الكامل" +
                    "\n";
            dinnermeal[1] = "1 - كوب من الماء البارد قبل العشاء" +
                    "\n2 - تفاحة كبيرة أو موزة" +
                    "\n3 - بيضة مسلوقة في قطعة من من الخبز الكامل" +
                    "\n";
            dinnermeal[2] = "1 - كوب من الماء البارد قبل العشاء" +
                    "\n2 - كوب من عصير الجزر والليمون من دون سكر" +
                    "\n3 - قطعة من الخبز والجبة" +
                    "\n";
        }

        //fivth day meal
        if (dayNumber == 4) {
            dinnermeal[0] = "1 - كوب من الماء البارد قبل العشاء" +
                    "\n2 - سلطة الخص والخيار والطماطم والشمدر الأحمر(البتراف) إن وجد" +
                    "\n3 - قطعة من الخبن وشريحة من الخبز الكامل" +
                    "\n";
            dinnermeal[1] = "1 - كوب من الماء البارد قبل العشاء" +
                    "\n2 - تفاحة كبيرة أو موزة" +
                    "\n3 - بيضة مسلوقة في قطعة من من الخبز الكامل" +
                    "\n";
            dinnermeal[2] = "1 - كوب من الماء البارد قبل العشاء" +
                    "\n2 - كوب من عصير الجزر والليمون من دون سكر" +
                    "\n3 - قطعة من الخبز والجبة" +
                    "\n";
        }

        //sisth day meal
        if (dayNumber == 5) {
            dinnermeal[0] = "1 - كوب من الماء البارد قبل العشاء" +
                    "\n2 - سلطة الخص والخيار والطماطم والشمدر الأحمر(البتراف) إن وجد" +
                    "\n3 - قطعة من الخبن وشريحة من الخبز الكامل" +
                    "\n";
            dinnermeal[1] = "1 - كوب من الماء البارد قبل العشاء" +
                    "\n2 - تفاحة كبيرة أو موزة" +
                    "\n3 - بيضة مسلوقة في قطعة من من الخبز الكامل" +
                    "\n";
            dinnermeal[2] = "1 - كوب من الماء البارد قبل العشاء" +
                    "\n2 - كوب من عصير الجزر والليمون من دون سكر" +
                    "\n3 - قطعة من الخبز والجبة" +
                    "\n";
        }

        //seventh day meal
        if (dayNumber == 6) {
            dinnermeal[0] = "1 - كوب من الماء البارد قبل العشاء" +
                    "\n2 - سلطة الخص والخيار والطماطم والشمدر الأحمر(البتراف) إن وجد" +
                    "\n3 - قطعة من الخبن وشريحة من الخبز الكامل" +
                    "\n";
            dinnermeal[1] = "1 - كوب من الماء البارد قبل العشاء" +
                    "\n2 - تفاحة كبيرة أو موزة" +
                    "\n3 - بيضة مسلوقة في قطعة من من الخبز الكامل" +
                    "\n";
            dinnermeal[2] = "1 - كوب من الماء البارد قبل العشاء" +
                    "\n2 - كوب من عصير الجزر والليمون من دون سكر" +
                    "\n3 - قطعة من الخبز والجبة" +
                    "\n";
        }

        // The index comes from dcount via changeMealDinner, or is 0 from onCreate.
        return dinnermeal[dcountIn];

    }

    /**
     * Opens a new ProgramDay for the previous day and finishes this one, so only one day screen
     * stays on the back stack. Example: on day 3 it launches a screen with dayNumber 2, whose meal
     * counters start at 0. The View parameter matches the signature Android uses for click
     * handlers. On day 0 this button is hidden, which keeps -1 from being sent.
     */
    public void btnBack(View view) {
        Intent Start = new Intent(getApplicationContext(), ProgramDay.class);
        Start.putExtra("dayNumber", dayNumber - 1);
        startActivity(Start);
        this.finish();
    }

    /**
     * Works like btnBack in the other direction: on day 3 it launches day 4 with fresh counters,
     * then finishes this screen.
     */
    public void btnNext(View view) {
        Intent Start = new Intent(getApplicationContext(), ProgramDay.class);
        Start.putExtra("dayNumber", dayNumber + 1);
        startActivity(Start);
        this.finish();
        // finish() does not stop this method, and dayNumber here is still this instance's old
        // value. So showInterstitialIfLoaded is called only when leaving index 2, that is, on the
        // move to index 3.
        if(dayNumber==2){
            euConsent.showInterstitialIfLoaded();
        }
    }

    /**
     * Has the same body as btnNext, including the index-2 check. Both forward buttons are hidden
     * on day 6, so neither can send index 7.
     */
    public void btnNextDay(View view) {
        Intent Start = new Intent(getApplicationContext(), ProgramDay.class);
        Start.putExtra("dayNumber", dayNumber + 1);
        startActivity(Start);
        this.finish();
        if(dayNumber==2){
            euConsent.showInterstitialIfLoaded();
        }
    }

    /**
     * Cycles the breakfast text through options 0, 1, 2 and back to 0. The counter names the
     * option on screen; the next option is fetched and shown, then the counter moves to it.
     * Because the checks form an else-if chain, each tap advances exactly one step. Example: after
     * two taps bfcount is 2, so the third tap shows option 0 and sets bfcount back to 0.
     */
    public void changeMealBreakfast(View view) {
        // this woun't work if we don't make bfcount a global variable

        if (bfcount == 0) {
            breakfastMeal.setText(breakfastmealsByDay(dayNumber, 1));
            bfcount = 1;
        } else if (bfcount == 1) {
            breakfastMeal.setText(breakfastmealsByDay(dayNumber, 2));
            bfcount = 2;
        } else if (bfcount == 2) {
            breakfastMeal.setText(breakfastmealsByDay(dayNumber, 0));
            bfcount = 0;
        }

    }

    /**
     * The lunch counterpart, using lcount. Each meal has its own counter, so changing lunch leaves
     * breakfast and dinner where they are.
     */
    public void changeMealLunch(View view) {
        if (lcount == 0) {
            lunchMeal.setText(lunchmealsByDay(dayNumber, 1));
            lcount = 1;
        } else if (lcount == 1) {
            lunchMeal.setText(lunchmealsByDay(dayNumber, 2));
            lcount = 2;
        } else if (lcount == 2) {
            lunchMeal.setText(lunchmealsByDay(dayNumber, 0));
            lcount = 0;
        }

    }

    /**
     * The dinner counterpart, using dcount, with the same one-step-per-tap rotation from option 2
     * back to option 0.
     */
    public void changeMealDinner(View view) {
        if (dcount == 0) {
            dinnerMeal.setText(dinnermealsByDay(dayNumber, 1));
            dcount = 1;
        } else if (dcount == 1) {
            dinnerMeal.setText(dinnermealsByDay(dayNumber, 2));
            dcount = 2;
        } else if (dcount == 2) {
            dinnerMeal.setText(dinnermealsByDay(dayNumber, 0));
            dcount = 0;
        }

    }
}
