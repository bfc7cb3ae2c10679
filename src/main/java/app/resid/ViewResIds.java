/*
 * Gathers int view ids under fixed names in two blocks. The first block holds literal values,
 * named by letter, with numbered siblings. The second block copies each value from the generated
 * R.id member of the same name. Literal int constants like these are inlined into the classes that
 * read them when those classes are compiled, so a changed literal only reaches a caller after that
 * caller is recompiled. A field in the R.id block stops compiling once its id disappears from the
 * resources.
 */
package app.resid;

/**
 * Final with only static fields, so the class is used purely through its constants and cannot be
 * subclassed.
 */
public final class ViewResIds {
    /**
     * Each upper-case letter from A to Z has a plain id and a 0 sibling. The literal values rise
     * strictly in the order lower plain, upper plain, lower 0, upper 0, lower 1, so no two literal
     * names in this class share a value.
     */
    public static final int viewIdA = 2131362273;
    /**
     * The 0 value is not an offset of the plain one: A0 is 795 above A, but Z0 at 2131363146 is
     * only 155 above Z at 2131362991, so neither can be computed from the other.
     */
    public static final int viewIdA0 = 2131363068;

    public static final int viewIdB = 2131362274;
    public static final int viewIdB0 = 2131363069;

    public static final int viewIdC = 2131362275;
    public static final int viewIdC0 = 2131363076;

    /**
     * A, B and C take three consecutive values, 2131362273 to 2131362275, as D, E and F do at
     * 2131362391 to 2131362393. Between such runs the values jump, so the next name's value is not
     * found by adding one.
     */
    public static final int viewIdD = 2131362391;
    public static final int viewIdD0 = 2131363077;

    public static final int viewIdE = 2131362392;
    public static final int viewIdE0 = 2131363078;

    public static final int viewIdF = 2131362393;
    public static final int viewIdF0 = 2131363079;

    /**
     * From G to S the plain values spread out: G is 2131362426 and H is 2131362488, 62 apart.
     */
    public static final int viewIdG = 2131362426;
    /**
     * The 0 values jump here too, from F0 at 2131363079 to G0 at 2131363117, then step by one from
     * I0 at 2131363129 through Z0 at 2131363146.
     */
    public static final int viewIdG0 = 2131363117;

    public static final int viewIdH = 2131362488;
    public static final int viewIdH0 = 2131363119;

    public static final int viewIdI = 2131362624;
    public static final int viewIdI0 = 2131363129;

    public static final int viewIdJ = 2131362632;
    public static final int viewIdJ0 = 2131363130;

    public static final int viewIdK = 2131362642;
    public static final int viewIdK0 = 2131363131;

    public static final int viewIdL = 2131362645;
    public static final int viewIdL0 = 2131363132;

    public static final int viewIdM = 2131362646;
    public static final int viewIdM0 = 2131363133;

    public static final int viewIdN = 2131362724;
    public static final int viewIdN0 = 2131363134;

    public static final int viewIdO = 2131362794;
    public static final int viewIdO0 = 2131363135;

    public static final int viewIdP = 2131362829;
    public static final int viewIdP0 = 2131363136;

    public static final int viewIdQ = 2131362830;
    public static final int viewIdQ0 = 2131363137;

    public static final int viewIdR = 2131362879;
    public static final int viewIdR0 = 2131363138;

    public static final int viewIdS = 2131362882;
    public static final int viewIdS0 = 2131363139;

    /**
     * T through Z take seven consecutive values, so Z at 2131362991 is T at 2131362985 plus six.
     */
    public static final int viewIdT = 2131362985;
    public static final int viewIdT0 = 2131363140;

    public static final int viewIdU = 2131362986;
    public static final int viewIdU0 = 2131363141;

    public static final int viewIdV = 2131362987;
    public static final int viewIdV0 = 2131363142;

    public static final int viewIdW = 2131362988;
    public static final int viewIdW0 = 2131363143;

    public static final int viewIdX = 2131362989;
    public static final int viewIdX0 = 2131363144;

    public static final int viewIdY = 2131362990;
    public static final int viewIdY0 = 2131363145;

    public static final int viewIdZ = 2131362991;
    public static final int viewIdZ0 = 2131363146;

    /**
     * Lower-case A to P carry three ids each: plain, 0 and 1. Q to Z carry only plain and 0. Every
     * lower-case plain value sits below every upper-case one: lower-case Z, the largest, is
     * 2131362264, under upper-case A at 2131362273.
     */
    public static final int viewIdLowerA = 2131361972;
    /**
     * The lower-case 0 values continue straight on from the upper-case plain ones: upper-case Z
     * ends at 2131362991 and this one is 2131362992.
     */
    public static final int viewIdLowerA0 = 2131362992;
    /**
     * The lower-case 1 values start one past upper-case Z0, at 2131363147, and are the largest
     * literals in the class, ending at 2131363251 for lower-case P1.
     */
    public static final int viewIdLowerA1 = 2131363147;

    /**
     * Lower-case A to E plain values are consecutive, 2131361972 to 2131361976; F then jumps to
     * 2131362004.
     */
    public static final int viewIdLowerB = 2131361973;
    public static final int viewIdLowerB0 = 2131362993;
    /**
     * From A1 to B1 the value jumps by 56, from 2131363147 to 2131363203, then steps by one up to
     * E1 at 2131363206.
     */
    public static final int viewIdLowerB1 = 2131363203;

    public static final int viewIdLowerC = 2131361974;
    public static final int viewIdLowerC0 = 2131362994;
    public static final int viewIdLowerC1 = 2131363204;

    public static final int viewIdLowerD = 2131361975;
    public static final int viewIdLowerD0 = 2131362995;
    public static final int viewIdLowerD1 = 2131363205;

    public static final int viewIdLowerE = 2131361976;
    public static final int viewIdLowerE0 = 2131362996;
    public static final int viewIdLowerE1 = 2131363206;

    public static final int viewIdLowerF = 2131362004;
    public static final int viewIdLowerF0 = 2131362997;
    public static final int viewIdLowerF1 = 2131363208;

    public static final int viewIdLowerG = 2131362005;
    public static final int viewIdLowerG0 = 2131362998;
    public static final int viewIdLowerG1 = 2131363209;

    /**
     * H to K again step by one, 2131362013 to 2131362016.
     */
    public static final int viewIdLowerH = 2131362013;
    public static final int viewIdLowerH0 = 2131362999;
    public static final int viewIdLowerH1 = 2131363210;

    public static final int viewIdLowerI = 2131362014;
    public static final int viewIdLowerI0 = 2131363000;
    public static final int viewIdLowerI1 = 2131363211;

    public static final int viewIdLowerJ = 2131362015;
    public static final int viewIdLowerJ0 = 2131363001;
    public static final int viewIdLowerJ1 = 2131363212;

    public static final int viewIdLowerK = 2131362016;
    public static final int viewIdLowerK0 = 2131363002;
    public static final int viewIdLowerK1 = 2131363238;

    public static final int viewIdLowerL = 2131362071;
    public static final int viewIdLowerL0 = 2131363003;
    public static final int viewIdLowerL1 = 2131363239;

    public static final int viewIdLowerM = 2131362096;
    public static final int viewIdLowerM0 = 2131363004;
    public static final int viewIdLowerM1 = 2131363241;

    public static final int viewIdLowerN = 2131362097;
    /**
     * The 0 values stop stepping by one after M0 at 2131363004: N0 is 2131363009 and O0 is
     * 2131363026.
     */
    public static final int viewIdLowerN0 = 2131363009;
    public static final int viewIdLowerN1 = 2131363242;

    public static final int viewIdLowerO = 2131362098;
    public static final int viewIdLowerO0 = 2131363026;
    public static final int viewIdLowerO1 = 2131363243;

    public static final int viewIdLowerP = 2131362149;
    public static final int viewIdLowerP0 = 2131363027;
    public static final int viewIdLowerP1 = 2131363251;

    /**
     * Q and R are 28 apart, 2131362216 and 2131362244, after which R to Y step by one up to
     * 2131362251.
     */
    public static final int viewIdLowerQ = 2131362216;
    public static final int viewIdLowerQ0 = 2131363028;

    public static final int viewIdLowerR = 2131362244;
    public static final int viewIdLowerR0 = 2131363029;

    public static final int viewIdLowerS = 2131362245;
    public static final int viewIdLowerS0 = 2131363030;

    public static final int viewIdLowerT = 2131362246;
    public static final int viewIdLowerT0 = 2131363031;

    public static final int viewIdLowerU = 2131362247;
    public static final int viewIdLowerU0 = 2131363032;

    public static final int viewIdLowerV = 2131362248;
    public static final int viewIdLowerV0 = 2131363033;

    public static final int viewIdLowerW = 2131362249;
    public static final int viewIdLowerW0 = 2131363034;

    public static final int viewIdLowerX = 2131362250;
    public static final int viewIdLowerX0 = 2131363039;

    public static final int viewIdLowerY = 2131362251;
    public static final int viewIdLowerY0 = 2131363041;

    /**
     * Lower-case Z0 at 2131363051 is still below upper-case A0 at 2131363068, which keeps the five
     * runs of literals from overlapping.
     */
    public static final int viewIdLowerZ = 2131362264;
    public static final int viewIdLowerZ0 = 2131363051;

    // Ids under the names their readers use, read from the generated R.
    public static final int addCityLayout = com.quli.zstqt.R.id.addCityLayout;
    /**
     * Values from here on come from the build, not from the ordering of the literal block, so
     * nothing in this class guarantees they differ from the literals above.
     */
    public static final int bottomLayout = com.quli.zstqt.R.id.bottomLayout;
    /**
     * cardFirst to cardSeventh are seven R.id members separate from firstCard to fifthCard further
     * down, so the two families name different ids.
     */
    public static final int cardFifth = com.quli.zstqt.R.id.cardFifth;
    public static final int cardFirst = com.quli.zstqt.R.id.cardFirst;
    public static final int cardFourth = com.quli.zstqt.R.id.cardFourth;
    public static final int cardSecond = com.quli.zstqt.R.id.cardSecond;
    public static final int cardSeventh = com.quli.zstqt.R.id.cardSeventh;
    public static final int cardSixth = com.quli.zstqt.R.id.cardSixth;
    public static final int cardThird = com.quli.zstqt.R.id.cardThird;
    public static final int cityIndex = com.quli.zstqt.R.id.cityIndex;
    /**
     * cityListFirstText and cityListSecondText are split by cityListLayout only because fields
     * here are kept in alphabetical order, which holds throughout this block.
     */
    public static final int cityListFirstText = com.quli.zstqt.R.id.cityListFirstText;
    public static final int cityListLayout = com.quli.zstqt.R.id.cityListLayout;
    public static final int cityListSecondText = com.quli.zstqt.R.id.cityListSecondText;
    public static final int cityMotionLayout = com.quli.zstqt.R.id.cityMotionLayout;
    public static final int cityNameText = com.quli.zstqt.R.id.cityNameText;
    public static final int cityPageImage = com.quli.zstqt.R.id.cityPageImage;
    public static final int cityRecycler = com.quli.zstqt.R.id.cityRecycler;
    public static final int cityText = com.quli.zstqt.R.id.cityText;
    /**
     * The city text ordinals run from cityTextFirst to cityTextEighth, eight in all, besides the
     * plain cityText.
     */
    public static final int cityTextEighth = com.quli.zstqt.R.id.cityTextEighth;
    public static final int cityTextFifth = com.quli.zstqt.R.id.cityTextFifth;
    public static final int cityTextFirst = com.quli.zstqt.R.id.cityTextFirst;
    public static final int cityTextFourth = com.quli.zstqt.R.id.cityTextFourth;
    public static final int cityTextSecond = com.quli.zstqt.R.id.cityTextSecond;
    public static final int cityTextSeventh = com.quli.zstqt.R.id.cityTextSeventh;
    public static final int cityTextSixth = com.quli.zstqt.R.id.cityTextSixth;
    public static final int cityTextThird = com.quli.zstqt.R.id.cityTextThird;
    public static final int divider = com.quli.zstqt.R.id.divider;
    public static final int dividerFirst = com.quli.zstqt.R.id.dividerFirst;
    public static final int dividerFourth = com.quli.zstqt.R.id.dividerFourth;
    public static final int dividerSecond = com.quli.zstqt.R.id.dividerSecond;
    public static final int dividerThird = com.quli.zstqt.R.id.dividerThird;
    /**
     * The ordinal Text fields, firstText to twentyFirstText, cover all twenty-one positions but
     * are scattered by the alphabetical order, so find them by name rather than by position.
     */
    public static final int eighteenthText = com.quli.zstqt.R.id.eighteenthText;
    public static final int eighthText = com.quli.zstqt.R.id.eighthText;
    public static final int eleventhText = com.quli.zstqt.R.id.eleventhText;
    public static final int fifteenthText = com.quli.zstqt.R.id.fifteenthText;
    public static final int fifthCard = com.quli.zstqt.R.id.fifthCard;
    public static final int fifthText = com.quli.zstqt.R.id.fifthText;
    public static final int fifthView = com.quli.zstqt.R.id.fifthView;
    public static final int firstCard = com.quli.zstqt.R.id.firstCard;
    public static final int firstImage = com.quli.zstqt.R.id.firstImage;
    public static final int firstLayout = com.quli.zstqt.R.id.firstLayout;
    public static final int firstRecycler = com.quli.zstqt.R.id.firstRecycler;
    public static final int firstText = com.quli.zstqt.R.id.firstText;
    public static final int firstView = com.quli.zstqt.R.id.firstView;
    public static final int footerLayout = com.quli.zstqt.R.id.footerLayout;
    public static final int fourteenthText = com.quli.zstqt.R.id.fourteenthText;
    public static final int fourthCard = com.quli.zstqt.R.id.fourthCard;
    public static final int fourthText = com.quli.zstqt.R.id.fourthText;
    public static final int fourthView = com.quli.zstqt.R.id.fourthView;
    public static final int futureDivider = com.quli.zstqt.R.id.futureDivider;
    public static final int futureImage = com.quli.zstqt.R.id.futureImage;
    public static final int futurePager = com.quli.zstqt.R.id.futurePager;
    public static final int futureTabs = com.quli.zstqt.R.id.futureTabs;
    public static final int futureTitle = com.quli.zstqt.R.id.futureTitle;
    public static final int groupFirst = com.quli.zstqt.R.id.groupFirst;
    public static final int groupSecond = com.quli.zstqt.R.id.groupSecond;
    /**
     * These icon fields share names with ImageResIds.iconFirst to iconFourth but not values: those
     * are fixed literals and these come from R.id, so importing the wrong class still compiles and
     * picks another id.
     */
    public static final int icon = com.quli.zstqt.R.id.icon;
    public static final int iconFifth = com.quli.zstqt.R.id.iconFifth;
    public static final int iconFirst = com.quli.zstqt.R.id.iconFirst;
    public static final int iconFourth = com.quli.zstqt.R.id.iconFourth;
    public static final int iconImage = com.quli.zstqt.R.id.iconImage;
    public static final int iconSecond = com.quli.zstqt.R.id.iconSecond;
    public static final int iconSeventh = com.quli.zstqt.R.id.iconSeventh;
    public static final int iconSixth = com.quli.zstqt.R.id.iconSixth;
    public static final int iconThird = com.quli.zstqt.R.id.iconThird;
    public static final int leftText = com.quli.zstqt.R.id.leftText;
    public static final int lifeBrief = com.quli.zstqt.R.id.lifeBrief;
    public static final int lifeDetailFirstText = com.quli.zstqt.R.id.lifeDetailFirstText;
    public static final int lifeDetailFourthText = com.quli.zstqt.R.id.lifeDetailFourthText;
    public static final int lifeDetailSecondText = com.quli.zstqt.R.id.lifeDetailSecondText;
    public static final int lifeDetailThirdText = com.quli.zstqt.R.id.lifeDetailThirdText;
    public static final int lifeIcon = com.quli.zstqt.R.id.lifeIcon;
    public static final int middleLayout = com.quli.zstqt.R.id.middleLayout;
    public static final int nineteenthText = com.quli.zstqt.R.id.nineteenthText;
    public static final int ninthText = com.quli.zstqt.R.id.ninthText;
    public static final int pageIndicator = com.quli.zstqt.R.id.pageIndicator;
    /**
     * recyclerFirst and recyclerSecond are separate from firstRecycler and secondRecycler, giving
     * four such ids besides cityRecycler and resultRecycler.
     */
    public static final int recyclerFirst = com.quli.zstqt.R.id.recyclerFirst;
    public static final int recyclerSecond = com.quli.zstqt.R.id.recyclerSecond;
    public static final int resultRecycler = com.quli.zstqt.R.id.resultRecycler;
    public static final int rightText = com.quli.zstqt.R.id.rightText;
    public static final int scrollView = com.quli.zstqt.R.id.scrollView;
    public static final int searchEdit = com.quli.zstqt.R.id.searchEdit;
    public static final int secondCard = com.quli.zstqt.R.id.secondCard;
    public static final int secondImage = com.quli.zstqt.R.id.secondImage;
    public static final int secondLayout = com.quli.zstqt.R.id.secondLayout;
    public static final int secondRecycler = com.quli.zstqt.R.id.secondRecycler;
    public static final int secondText = com.quli.zstqt.R.id.secondText;
    public static final int secondView = com.quli.zstqt.R.id.secondView;
    public static final int seventeenthText = com.quli.zstqt.R.id.seventeenthText;
    public static final int seventhText = com.quli.zstqt.R.id.seventhText;
    public static final int sideLayout = com.quli.zstqt.R.id.sideLayout;
    public static final int sixteenthText = com.quli.zstqt.R.id.sixteenthText;
    public static final int sixthText = com.quli.zstqt.R.id.sixthText;
    public static final int subtitleText = com.quli.zstqt.R.id.subtitleText;
    public static final int tenthText = com.quli.zstqt.R.id.tenthText;
    /**
     * textFirst to textSixteenth form a sixteen-id family separate from firstText. There is no
     * textSeventeenth, so the two families differ in length.
     */
    public static final int textEighth = com.quli.zstqt.R.id.textEighth;
    public static final int textEleventh = com.quli.zstqt.R.id.textEleventh;
    public static final int textFifteenth = com.quli.zstqt.R.id.textFifteenth;
    public static final int textFifth = com.quli.zstqt.R.id.textFifth;
    public static final int textFirst = com.quli.zstqt.R.id.textFirst;
    public static final int textFourteenth = com.quli.zstqt.R.id.textFourteenth;
    public static final int textFourth = com.quli.zstqt.R.id.textFourth;
    public static final int textNinth = com.quli.zstqt.R.id.textNinth;
    public static final int textSecond = com.quli.zstqt.R.id.textSecond;
    public static final int textSeventh = com.quli.zstqt.R.id.textSeventh;
    public static final int textSixteenth = com.quli.zstqt.R.id.textSixteenth;
    public static final int textSixth = com.quli.zstqt.R.id.textSixth;
    public static final int textTenth = com.quli.zstqt.R.id.textTenth;
    public static final int textThird = com.quli.zstqt.R.id.textThird;
    public static final int textThirteenth = com.quli.zstqt.R.id.textThirteenth;
    public static final int textTwelfth = com.quli.zstqt.R.id.textTwelfth;
    public static final int thirdCard = com.quli.zstqt.R.id.thirdCard;
    public static final int thirdLayout = com.quli.zstqt.R.id.thirdLayout;
    public static final int thirdText = com.quli.zstqt.R.id.thirdText;
    public static final int thirdView = com.quli.zstqt.R.id.thirdView;
    public static final int thirteenthText = com.quli.zstqt.R.id.thirteenthText;
    public static final int titleSecondText = com.quli.zstqt.R.id.titleSecondText;
    public static final int titleText = com.quli.zstqt.R.id.titleText;
    public static final int titleThirdText = com.quli.zstqt.R.id.titleThirdText;
    public static final int topLayout = com.quli.zstqt.R.id.topLayout;
    public static final int twelfthText = com.quli.zstqt.R.id.twelfthText;
    public static final int twentiethText = com.quli.zstqt.R.id.twentiethText;
    public static final int twentyFirstText = com.quli.zstqt.R.id.twentyFirstText;
    public static final int valueText = com.quli.zstqt.R.id.valueText;
    public static final int weatherFirstIcon = com.quli.zstqt.R.id.weatherFirstIcon;
    public static final int weatherFirstText = com.quli.zstqt.R.id.weatherFirstText;
    public static final int weatherImage = com.quli.zstqt.R.id.weatherImage;
    public static final int weatherIndicator = com.quli.zstqt.R.id.weatherIndicator;
    public static final int weatherPager = com.quli.zstqt.R.id.weatherPager;
    public static final int weatherSecondIcon = com.quli.zstqt.R.id.weatherSecondIcon;
    public static final int weatherSecondText = com.quli.zstqt.R.id.weatherSecondText;
    public static final int weatherSeparator = com.quli.zstqt.R.id.weatherSeparator;
    public static final int weatherView = com.quli.zstqt.R.id.weatherView;
}
