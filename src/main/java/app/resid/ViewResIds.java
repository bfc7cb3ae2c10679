package app.resid;

/**
 * Android view resource ids. Each value must match the id in the generated resource table of the
 * same build, or lookups will find the wrong view or none.
 */
public final class ViewResIds {
    public static final int viewIdA = 2131362273;
    public static final int viewIdA0 = 2131363068;

    public static final int viewIdB = 2131362274;
    public static final int viewIdB0 = 2131363069;

    public static final int viewIdC = 2131362275;
    public static final int viewIdC0 = 2131363076;

    public static final int viewIdD = 2131362391;
    public static final int viewIdD0 = 2131363077;

    public static final int viewIdE = 2131362392;
    public static final int viewIdE0 = 2131363078;

    public static final int viewIdF = 2131362393;
    public static final int viewIdF0 = 2131363079;

    public static final int viewIdG = 2131362426;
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

    public static final int viewIdLowerA = 2131361972;
    public static final int viewIdLowerA0 = 2131362992;
    public static final int viewIdLowerA1 = 2131363147;

    public static final int viewIdLowerB = 2131361973;
    public static final int viewIdLowerB0 = 2131362993;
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
    public static final int viewIdLowerN0 = 2131363009;
    public static final int viewIdLowerN1 = 2131363242;

    public static final int viewIdLowerO = 2131362098;
    public static final int viewIdLowerO0 = 2131363026;
    public static final int viewIdLowerO1 = 2131363243;

    public static final int viewIdLowerP = 2131362149;
    public static final int viewIdLowerP0 = 2131363027;
    public static final int viewIdLowerP1 = 2131363251;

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

    public static final int viewIdLowerZ = 2131362264;
    public static final int viewIdLowerZ0 = 2131363051;
}
