/*
 * Supplies a fixed table of int constants and int arrays that other code reads by static field
 * access. The class holds only fields and keeps no per-instance state. Every field is a blank
 * static final that the single static initializer assigns from a literal. The JVM runs that
 * initializer once, on first active use of the class, so ordinary readers see the assigned values.
 * Each array field receives its own newly created array. No value is computed, so changing one
 * means editing its literal in the initializer.
 */
package app.res;

/**
 * Final, so no subclass can exist; all members are static, so callers use the class name and need
 * no instance to read a value.
 */
public final class ResourceIds {

    /**
     * Declared without a value, so the static block must assign it exactly once. Leaving the
     * assignment out or writing a second one fails to compile, and this holds for every field
     * below. Because the value comes from that block and not from a constant expression in the
     * declaration, the field is not a compile-time constant. Other classes therefore read it at
     * run time instead of inlining it, and it cannot appear as a switch case label.
     */
    public static final int resIdA0;
    public static final int resIdA1;
    public static final int resIdA2;
    /**
     * The trailing digit is only part of the name. Fields sharing a letter but differing in that
     * digit are unrelated variables with their own values: resIdA0 is 20, resIdA1 is 1, resIdA2 is
     * 0 and resIdA6 is 49.
     */
    public static final int resIdA6;
    public static final int resIdB0;
    public static final int resIdB2;
    public static final int resIdB5;
    public static final int resIdB6;
    public static final int resIdC0;
    public static final int resIdC2;
    public static final int resIdC3;
    public static final int resIdC6;
    public static final int resIdD0;
    public static final int resIdD1;
    public static final int resIdD3;
    public static final int resIdD5;
    public static final int resIdD6;
    public static final int resIdE0;
    public static final int resIdE2;
    public static final int resIdE3;
    public static final int resIdE5;
    public static final int resIdE6;
    public static final int resIdF0;
    public static final int resIdF1;
    public static final int resIdF2;
    public static final int resIdF3;
    public static final int resIdF5;
    public static final int resIdF6;
    public static final int resIdG0;
    public static final int resIdG1;
    public static final int resIdG2;
    public static final int resIdG3;
    public static final int resIdG5;
    public static final int resIdG6;
    public static final int resIdH0;
    public static final int resIdH2;
    public static final int resIdH3;
    public static final int resIdH5;
    public static final int resIdH6;
    public static final int resIdI0;
    public static final int resIdI2;
    public static final int resIdI3;
    public static final int resIdI4;
    public static final int resIdI5;
    public static final int resIdI6;
    public static final int resIdJ0;
    public static final int resIdJ2;
    public static final int resIdJ3;
    public static final int resIdJ4;
    public static final int resIdJ5;
    public static final int resIdJ6;
    public static final int resIdK0;
    public static final int resIdK1;
    public static final int resIdK2;
    public static final int resIdK3;
    public static final int resIdK4;
    public static final int resIdK5;
    public static final int resIdK6;
    public static final int resIdL0;
    public static final int resIdL1;
    public static final int resIdL2;
    public static final int resIdL3;
    public static final int resIdL5;
    public static final int resIdL6;
    public static final int resIdM0;
    public static final int resIdM1;
    public static final int resIdM3;
    public static final int resIdM4;
    public static final int resIdM5;
    public static final int resIdN0;
    public static final int resIdN2;
    public static final int resIdN4;
    public static final int resIdN5;
    public static final int resIdN6;
    public static final int resIdO0;
    public static final int resIdO2;
    public static final int resIdO4;
    public static final int resIdO5;
    public static final int resIdO6;
    public static final int resIdP0;
    public static final int resIdP2;
    public static final int resIdP4;
    public static final int resIdP5;
    public static final int resIdP6;
    public static final int resIdQ0;
    public static final int resIdQ2;
    public static final int resIdQ4;
    public static final int resIdQ5;
    public static final int resIdR0;
    public static final int resIdR2;
    public static final int resIdR4;
    public static final int resIdR5;
    public static final int resIdS0;
    public static final int resIdS2;
    public static final int resIdS4;
    public static final int resIdS5;
    public static final int resIdT0;
    public static final int resIdT2;
    public static final int resIdT4;
    public static final int resIdT5;
    public static final int resIdU0;
    public static final int resIdU2;
    public static final int resIdU4;
    public static final int resIdU5;
    public static final int resIdV2;
    public static final int resIdV3;
    public static final int resIdV4;
    public static final int resIdV5;
    public static final int resIdW0;
    public static final int resIdW2;
    public static final int resIdW4;
    public static final int resIdW5;
    public static final int resIdX0;
    public static final int resIdX4;
    public static final int resIdX5;
    public static final int resIdY0;
    public static final int resIdY4;
    public static final int resIdY5;
    public static final int resIdZ0;
    public static final int resIdZ2;
    public static final int resIdZ4;
    public static final int resIdZ5;
    /**
     * Lowercase-named fields are separate variables from the uppercase ones with the same letter
     * and digit, since Java names are case-sensitive. Their values differ as well, for example
     * resIdLowA0 is 11 while resIdA0 is 20.
     */
    public static final int resIdLowA0;
    public static final int resIdLowA1;
    public static final int resIdLowA3;
    public static final int resIdLowA5;
    public static final int resIdLowA6;
    public static final int resIdLowB0;
    public static final int resIdLowB1;
    public static final int resIdLowB4;
    public static final int resIdLowB5;
    public static final int resIdLowB6;
    public static final int resIdLowC0;
    public static final int resIdLowC1;
    public static final int resIdLowC3;
    public static final int resIdLowC5;
    public static final int resIdLowC6;
    public static final int resIdLowD0;
    public static final int resIdLowD3;
    public static final int resIdLowD5;
    public static final int resIdLowD6;
    public static final int resIdLowE2;
    public static final int resIdLowE4;
    public static final int resIdLowE5;
    public static final int resIdLowE6;
    public static final int resIdLowF1;
    public static final int resIdLowF3;
    public static final int resIdLowF4;
    public static final int resIdLowF5;
    public static final int resIdLowF6;
    public static final int resIdLowG1;
    public static final int resIdLowG2;
    public static final int resIdLowG3;
    public static final int resIdLowG4;
    public static final int resIdLowG5;
    public static final int resIdLowG6;
    public static final int resIdLowH0;
    public static final int resIdLowH2;
    public static final int resIdLowH4;
    public static final int resIdLowH5;
    public static final int resIdLowH6;
    public static final int resIdLowI0;
    public static final int resIdLowI1;
    public static final int resIdLowI2;
    public static final int resIdLowI3;
    public static final int resIdLowI4;
    public static final int resIdLowI5;
    public static final int resIdLowI6;
    public static final int resIdLowJ0;
    public static final int resIdLowJ1;
    public static final int resIdLowJ2;
    public static final int resIdLowJ3;
    public static final int resIdLowJ4;
    public static final int resIdLowJ5;
    public static final int resIdLowJ6;
    public static final int resIdLowK0;
    public static final int resIdLowK1;
    public static final int resIdLowK2;
    public static final int resIdLowK3;
    public static final int resIdLowK4;
    public static final int resIdLowK5;
    public static final int resIdLowK6;

    public static final int resIdLowL0;
    public static final int resIdLowL2;
    public static final int resIdLowL4;
    public static final int resIdLowL5;
    public static final int resIdLowL6;
    public static final int resIdLowM0;
    public static final int resIdLowM2;
    public static final int resIdLowM3;
    public static final int resIdLowM4;
    public static final int resIdLowM6;
    public static final int resIdLowN0;
    public static final int resIdLowN2;
    public static final int resIdLowN3;
    public static final int resIdLowN4;
    public static final int resIdLowN5;
    public static final int resIdLowN6;
    public static final int resIdLowO0;
    public static final int resIdLowO2;
    public static final int resIdLowO3;
    public static final int resIdLowO5;
    public static final int resIdLowO6;
    public static final int resIdLowP0;
    public static final int resIdLowP2;
    public static final int resIdLowP5;
    public static final int resIdLowP6;
    public static final int resIdLowQ0;
    public static final int resIdLowQ2;
    public static final int resIdLowQ5;
    public static final int resIdLowQ6;
    public static final int resIdLowR0;
    public static final int resIdLowR2;
    public static final int resIdLowR3;
    public static final int resIdLowR5;
    public static final int resIdLowR6;
    public static final int resIdLowS0;
    public static final int resIdLowS2;
    public static final int resIdLowS4;
    public static final int resIdLowS5;
    public static final int resIdLowS6;
    public static final int resIdLowT0;
    public static final int resIdLowT2;
    public static final int resIdLowT4;
    public static final int resIdLowT5;
    public static final int resIdLowT6;
    public static final int resIdLowU0;
    public static final int resIdLowU2;
    public static final int resIdLowU4;
    public static final int resIdLowU5;
    public static final int resIdLowU6;
    public static final int resIdLowV0;
    public static final int resIdLowV2;
    public static final int resIdLowV4;
    public static final int resIdLowV5;
    public static final int resIdLowV6;
    public static final int resIdLowW0;
    public static final int resIdLowW2;
    public static final int resIdLowW4;
    public static final int resIdLowW5;
    public static final int resIdLowW6;
    public static final int resIdLowX0;
    public static final int resIdLowX2;
    public static final int resIdLowX4;
    public static final int resIdLowX5;
    public static final int resIdLowX6;
    public static final int resIdLowY0;
    public static final int resIdLowY2;
    public static final int resIdLowY4;
    public static final int resIdLowY5;
    public static final int resIdLowY6;
    public static final int resIdLowZ0;
    public static final int resIdLowZ1;
    public static final int resIdLowZ4;
    public static final int resIdLowZ5;
    public static final int resIdLowZ6;
    /**
     * Names without a trailing digit are yet another set of variables. resIdD is 0 while resIdD0
     * is 23 and resIdD1 is 0, so adding or dropping a digit when editing a reference quietly
     * selects a different value.
     */
    public static final int resIdD;
    public static final int resIdE;
    public static final int resIdF;
    public static final int resIdG;
    public static final int resIdH;
    public static final int resIdI;
    public static final int resIdJ;
    public static final int resIdN;
    public static final int resIdP;
    public static final int resIdQ;
    public static final int resIdR;
    public static final int resIdS;
    public static final int resIdT;
    public static final int resIdU;
    public static final int resIdV;
    public static final int resIdW;
    public static final int resIdX;
    public static final int resIdY;
    public static final int resIdZ;
    public static final int resIdLowL;
    public static final int resIdLowM;
    public static final int resIdLowN;
    public static final int resIdLowO;
    public static final int resIdLowP;
    public static final int resIdLowQ;
    public static final int resIdLowR;
    public static final int resIdLowS;
    public static final int resIdLowV;
    public static final int resIdLowW;
    /**
     * For the array fields, final fixes only the reference: no code can point the field at another
     * array. The language still lets any class write elements through it, and such a write changes
     * the one shared array that every reader sees. Each array's length is fixed when the static
     * block creates it.
     */
    public static final int[] styleableA;
    public static final int[] styleableB;
    public static final int[] styleableC;
    public static final int[] styleableD;
    public static final int[] styleableE;
    public static final int[] styleableF;
    public static final int[] styleableG;
    public static final int[] styleableH;
    public static final int[] styleableI;
    public static final int[] styleableJ;
    public static final int[] styleableK;
    public static final int[] styleableT;
    public static final int[] styleableU;
    public static final int[] styleableX;
    public static final int[] styleableY;
    public static final int[] styleableZ;
    /**
     * The Upper prefix gives a separate field as well. styleableUpperA and styleableA receive
     * different arrays, the first opening with 16842804 and the second with 2130968658.
     */
    public static final int[] styleableUpperA;
    public static final int[] styleableUpperB;
    public static final int[] styleableUpperC;
    public static final int[] styleableUpperK;
    public static final int[] styleableUpperL;
    public static final int[] styleableUpperM;
    public static final int[] styleableUpperO;
    public static final int[] styleableLowE0;
    public static final int[] styleableLowF0;
    public static final int[] styleableLowG0;
    public static final int[] styleableV0;
    public static final int[] styleableD1;
    public static final int[] styleableE1;
    public static final int[] styleableH1;
    public static final int[] styleableL1;
    public static final int[] styleableM1;
    public static final int[] styleableN1;
    public static final int[] styleableO1;
    public static final int[] styleableP1;
    public static final int[] styleableQ1;
    public static final int[] styleableR1;
    public static final int[] styleableS1;
    public static final int[] styleableT1;
    public static final int[] styleableU1;
    public static final int[] styleableV1;
    public static final int[] styleableW1;
    public static final int[] styleableX1;
    public static final int[] styleableY1;
    public static final int[] styleableB1;
    public static final int[] styleableC1;
    /**
     * The trailing b makes a distinct name. styleableE1b and styleableE1 are separate arrays with
     * different contents, {2130969223, 2130969338} against {2130968849, 2130968852}.
     */
    public static final int[] styleableE1b;
    public static final int[] styleableH1b;
    public static final int[] styleableI1;
    public static final int[] styleableJ1;
    public static final int[] styleableN1b;
    public static final int[] styleableO1b;
    public static final int[] styleableP1b;
    public static final int[] styleableQ1b;
    public static final int[] styleableR1b;
    public static final int[] styleableS1b;
    public static final int[] styleableT1b;
    public static final int[] styleableU1b;
    public static final int[] styleableV1b;
    public static final int[] styleableW1b;
    public static final int[] styleableX1b;
    public static final int[] styleableY1b;
    public static final int[] styleableZ1;
    public static final int[] styleableA2;
    public static final int[] styleableB2;
    public static final int[] styleableC2;
    public static final int[] styleableD2;
    public static final int[] styleableF2;
    public static final int[] styleableZ2;
    public static final int[] styleableD2b;
    public static final int[] styleableM2;
    public static final int[] styleableX2;
    public static final int[] styleableY2;
    public static final int[] styleableB3;
    public static final int[] styleableE3;
    public static final int[] styleableH3;
    public static final int[] styleableL3;
    public static final int[] styleableP3;
    public static final int[] styleableQ3;
    public static final int[] styleableS3;
    public static final int[] styleableT3;
    public static final int[] styleableU3;
    public static final int[] styleableV3;
    public static final int[] styleableW3;
    public static final int[] styleableX3;
    public static final int[] styleableY3;
    public static final int[] styleableZ3;
    public static final int[] styleableUpperA3;
    public static final int[] styleableUpperB3;
    public static final int[] styleableN3;
    public static final int[] styleableO3;
    public static final int[] styleableP3b;
    public static final int[] styleableQ3b;
    public static final int[] styleableR3;
    public static final int[] styleableS3b;
    public static final int[] styleableT3b;
    public static final int[] styleableU3b;
    public static final int[] styleableW3b;
    public static final int[] styleableX3b;
    public static final int[] styleableY3b;
    public static final int[] styleableZ3b;
    public static final int[] styleableA4;
    public static final int[] styleableC4;
    public static final int[] styleableD4;
    public static final int[] styleableO4;
    public static final int[] styleableP4;
    public static final int[] styleableQ4;
    public static final int[] styleableR4;
    public static final int[] styleableUpperA4;
    public static final int[] styleableUpperB4;
    public static final int[] styleableUpperC4;
    public static final int[] styleableUpperD4;
    public static final int[] styleableUpperE4;
    public static final int[] styleableUpperF4;
    public static final int[] styleableUpperG4;
    public static final int[] styleableUpperH4;
    public static final int[] styleableUpperL4;
    public static final int[] styleableM5;
    public static final int[] styleableUpperA5;
    public static final int[] styleableUpperC5;
    public static final int[] styleableM6;
    public static final int[] styleableQ6;
    public static final int[] styleableR6;
    public static final int[] styleableS6;
    public static final int[] styleableT6;
    public static final int[] styleableU6;
    public static final int[] styleableV6;
    public static final int[] styleableW6;
    public static final int[] styleableX6;
    public static final int[] styleableY6;

    static {
        // Assignments run in textual order, once, during class initialization. Every right-hand
        // side is a literal and none reads another field, so reordering these lines changes no
        // value. The uppercase suffix-0 run starts here: resIdA0 through resIdR0 count up by one
        // from 20 to 37.
        resIdA0 = 20;
        resIdA1 = 1;
        resIdA2 = 0;
        // The suffix-6 count carries on from the lowercase group, where resIdLowA6 through
        // resIdLowZ6 take 23 to 48. The uppercase run continues here at 49 and reaches 62 at
        // resIdL6. Between resIdD6 at 52 and resIdE6 at 55, no field in the block takes 53 or 54.
        resIdA6 = 49;
        resIdB0 = 21;
        resIdB2 = 1;
        // Suffix-5 values repeat. resIdB5 and resIdD5 are both 0, and resIdR5, resIdLowA5 and
        // resIdLowZ5 all hold 14, so a number alone does not identify the field it came from. From
        // resIdE5 the uppercase run climbs by one, to 22 at resIdZ5.
        resIdB5 = 0;
        resIdB6 = 50;
        resIdC0 = 22;
        resIdC2 = 2;
        // Uppercase suffix-3 fields from resIdC3 to resIdM3 count 0 to 10. resIdV3 then restarts
        // at 0, and resIdLowA3 follows with 1.
        resIdC3 = 0;
        resIdC6 = 51;
        resIdD0 = 23;
        // resIdD1 and resIdF1 are both 0 while resIdG1 is 1. resIdK1, resIdL1 and resIdM1 restart
        // at 0 and count to 2.
        resIdD1 = 0;
        resIdD3 = 1;
        resIdD5 = 0;
        resIdD6 = 52;
        resIdE0 = 24;
        resIdE2 = 1;
        resIdE3 = 2;
        resIdE5 = 1;
        resIdE6 = 55;
        resIdF0 = 25;
        resIdF1 = 0;
        resIdF2 = 2;
        resIdF3 = 3;
        resIdF5 = 2;
        resIdF6 = 56;
        resIdG0 = 26;
        resIdG1 = 1;
        resIdG2 = 3;
        resIdG3 = 4;
        resIdG5 = 3;
        resIdG6 = 57;
        resIdH0 = 27;
        resIdH2 = 4;
        resIdH3 = 5;
        resIdH5 = 4;
        resIdH6 = 58;
        resIdI0 = 28;
        // resIdI2 is 6 after resIdH2 at 4, and resIdI3 beside it is also 6. Fields of different
        // suffixes can hold equal values without being tied together, because each is assigned on
        // its own line.
        resIdI2 = 6;
        resIdI3 = 6;
        // Suffix-4 values form runs that each begin at 0. resIdI4 to resIdK4 take 0 to 2, resIdM4
        // to resIdZ4 take 0 to 13, resIdLowE4 to resIdLowN4 take 0 to 9, and resIdLowS4 to
        // resIdLowZ4 take 0 to 7. resIdLowB4 stands alone at 0.
        resIdI4 = 0;
        resIdI5 = 5;
        resIdI6 = 59;
        resIdJ0 = 29;
        resIdJ2 = 7;
        resIdJ3 = 7;
        resIdJ4 = 1;
        resIdJ5 = 6;
        resIdJ6 = 60;
        resIdK0 = 30;
        resIdK1 = 0;
        resIdK2 = 8;
        resIdK3 = 8;
        resIdK4 = 2;
        resIdK5 = 7;
        resIdK6 = 61;
        resIdL0 = 31;
        resIdL1 = 1;
        resIdL2 = 9;
        resIdL3 = 9;
        resIdL5 = 8;
        resIdL6 = 62;
        resIdM0 = 32;
        resIdM1 = 2;
        resIdM3 = 10;
        resIdM4 = 0;
        resIdM5 = 9;
        resIdN0 = 33;
        // resIdN2 through resIdW2 restart the uppercase suffix-2 count at 0 and reach 9, and
        // resIdZ2 starts again at 0. So 0 is shared by resIdA2, resIdN2 and resIdZ2, among others.
        resIdN2 = 0;
        resIdN4 = 1;
        resIdN5 = 10;
        // resIdN6, resIdO6 and resIdP6 take 0, 1 and 2, apart from the 23-to-62 count that the
        // other suffix-6 fields follow.
        resIdN6 = 0;
        resIdO0 = 34;
        resIdO2 = 1;
        resIdO4 = 2;
        resIdO5 = 11;
        resIdO6 = 1;
        resIdP0 = 35;
        resIdP2 = 2;
        resIdP4 = 3;
        resIdP5 = 12;
        resIdP6 = 2;
        resIdQ0 = 36;
        resIdQ2 = 3;
        resIdQ4 = 4;
        resIdQ5 = 13;
        resIdR0 = 37;
        resIdR2 = 4;
        resIdR4 = 5;
        resIdR5 = 14;
        // resIdS0 resumes at 39, not 38, and resIdT0 and resIdU0 take 40 and 41. No suffix-0 field
        // holds 38.
        resIdS0 = 39;
        resIdS2 = 5;
        resIdS4 = 6;
        resIdS5 = 15;
        resIdT0 = 40;
        resIdT2 = 6;
        resIdT4 = 7;
        resIdT5 = 16;
        resIdU0 = 41;
        resIdU2 = 7;
        resIdU4 = 8;
        resIdU5 = 17;
        resIdV2 = 8;
        resIdV3 = 0;
        resIdV4 = 9;
        resIdV5 = 18;
        // resIdW0 to resIdZ0 restart the suffix-0 count at 0 and reach 3.
        resIdW0 = 0;
        resIdW2 = 9;
        resIdW4 = 10;
        resIdW5 = 19;
        resIdX0 = 1;
        resIdX4 = 11;
        resIdX5 = 20;
        resIdY0 = 2;
        resIdY4 = 12;
        resIdY5 = 21;
        resIdZ0 = 3;
        resIdZ2 = 0;
        resIdZ4 = 13;
        resIdZ5 = 22;
        // Lowercase suffix-0 fields begin at 11 for resIdLowA0 and reach 14 at resIdLowD0. The
        // count restarts with 0 at resIdLowH0, and resIdLowI0 is 1. resIdLowJ0 then jumps to 3 and
        // climbs by one to 19 at resIdLowZ0.
        resIdLowA0 = 11;
        resIdLowA1 = 4;
        resIdLowA3 = 1;
        resIdLowA5 = 14;
        resIdLowA6 = 23;
        resIdLowB0 = 12;
        resIdLowB1 = 5;
        resIdLowB4 = 0;
        resIdLowB5 = 15;
        resIdLowB6 = 24;
        resIdLowC0 = 13;
        resIdLowC1 = 6;
        resIdLowC3 = 0;
        resIdLowC5 = 16;
        resIdLowC6 = 25;
        resIdLowD0 = 14;
        resIdLowD3 = 1;
        resIdLowD5 = 17;
        resIdLowD6 = 26;
        // resIdLowE2 is 0 on its own. resIdLowG2 through resIdLowW2 restart at 0 and count to 16,
        // and resIdLowX2 and resIdLowY2 then hold 19 and 20.
        resIdLowE2 = 0;
        resIdLowE4 = 0;
        resIdLowE5 = 18;
        resIdLowE6 = 27;
        // resIdLowF1 and resIdLowG1 take 0 and 1, and resIdLowI1 to resIdLowK1 take 0 to 2.
        // Earlier, resIdLowA1 to resIdLowC1 hold 4 to 6, and resIdLowZ1 is 0.
        resIdLowF1 = 0;
        resIdLowF3 = 0;
        resIdLowF4 = 1;
        resIdLowF5 = 19;
        resIdLowF6 = 28;
        resIdLowG1 = 1;
        resIdLowG2 = 0;
        resIdLowG3 = 1;
        resIdLowG4 = 2;
        resIdLowG5 = 20;
        resIdLowG6 = 29;
        resIdLowH0 = 0;
        resIdLowH2 = 1;
        resIdLowH4 = 3;
        resIdLowH5 = 21;
        resIdLowH6 = 30;
        resIdLowI0 = 1;
        resIdLowI1 = 0;
        resIdLowI2 = 2;
        resIdLowI3 = 0;
        resIdLowI4 = 4;
        resIdLowI5 = 22;
        resIdLowI6 = 31;
        // From resIdLowJ0 to resIdLowW0, each suffix-0 field equals its suffix-2 partner:
        // resIdLowJ0 and resIdLowJ2 are both 3, and resIdLowW0 and resIdLowW2 are both 16. They
        // are assigned separately, so nothing keeps them equal. At the X pair they part, with
        // resIdLowX0 at 17 against 19 for resIdLowX2.
        resIdLowJ0 = 3;
        resIdLowJ1 = 1;
        resIdLowJ2 = 3;
        resIdLowJ3 = 1;
        resIdLowJ4 = 5;
        resIdLowJ5 = 23;
        resIdLowJ6 = 32;
        resIdLowK0 = 4;
        resIdLowK1 = 2;
        resIdLowK2 = 4;
        resIdLowK3 = 2;
        resIdLowK4 = 6;
        resIdLowK5 = 24;
        resIdLowK6 = 33;
        resIdLowL0 = 5;
        resIdLowL2 = 5;
        resIdLowL4 = 7;
        resIdLowL5 = 25;
        resIdLowL6 = 34;
        resIdLowM0 = 6;
        resIdLowM2 = 6;
        // resIdLowM3 to resIdLowO3 take 0 to 2, and resIdLowR3 restarts at 0. Earlier, the pairs
        // resIdLowC3/resIdLowD3 and resIdLowF3/resIdLowG3 each take 0 and 1, and resIdLowI3 to
        // resIdLowK3 count 0 to 2.
        resIdLowM3 = 0;
        resIdLowM4 = 8;
        resIdLowM6 = 35;
        resIdLowN0 = 7;
        resIdLowN2 = 7;
        resIdLowN3 = 1;
        resIdLowN4 = 9;
        // resIdLowN5 restarts the lowercase suffix-5 count at 0, after resIdLowA5 to resIdLowL5
        // held 14 to 25. It climbs by one to 10 at resIdLowX5. resIdLowY5 then holds 12 and
        // resIdLowZ5 holds 14.
        resIdLowN5 = 0;
        resIdLowN6 = 36;
        resIdLowO0 = 8;
        resIdLowO2 = 8;
        resIdLowO3 = 2;
        resIdLowO5 = 1;
        resIdLowO6 = 37;
        resIdLowP0 = 9;
        resIdLowP2 = 9;
        resIdLowP5 = 2;
        resIdLowP6 = 38;
        resIdLowQ0 = 10;
        resIdLowQ2 = 10;
        resIdLowQ5 = 3;
        resIdLowQ6 = 39;
        resIdLowR0 = 11;
        resIdLowR2 = 11;
        resIdLowR3 = 0;
        resIdLowR5 = 4;
        resIdLowR6 = 40;
        resIdLowS0 = 12;
        resIdLowS2 = 12;
        resIdLowS4 = 0;
        resIdLowS5 = 5;
        resIdLowS6 = 41;
        resIdLowT0 = 13;
        resIdLowT2 = 13;
        resIdLowT4 = 1;
        resIdLowT5 = 6;
        resIdLowT6 = 42;
        resIdLowU0 = 14;
        resIdLowU2 = 14;
        resIdLowU4 = 2;
        resIdLowU5 = 7;
        resIdLowU6 = 43;
        resIdLowV0 = 15;
        resIdLowV2 = 15;
        resIdLowV4 = 3;
        resIdLowV5 = 8;
        resIdLowV6 = 44;
        resIdLowW0 = 16;
        resIdLowW2 = 16;
        resIdLowW4 = 4;
        resIdLowW5 = 9;
        resIdLowW6 = 45;
        resIdLowX0 = 17;
        resIdLowX2 = 19;
        resIdLowX4 = 5;
        resIdLowX5 = 10;
        resIdLowX6 = 46;
        resIdLowY0 = 18;
        resIdLowY2 = 20;
        resIdLowY4 = 6;
        resIdLowY5 = 12;
        resIdLowY6 = 47;
        resIdLowZ0 = 19;
        resIdLowZ1 = 0;
        resIdLowZ4 = 7;
        resIdLowZ5 = 14;
        resIdLowZ6 = 48;
        // Names without a digit form runs that restart at 0. resIdD through resIdJ take 0 to 6,
        // and resIdN is 0 on its own. resIdP through resIdZ take 0 to 10, resIdLowL through
        // resIdLowS take 0 to 7, and resIdLowV and resIdLowW take 0 and 1.
        resIdD = 0;
        resIdE = 1;
        resIdF = 2;
        resIdG = 3;
        resIdH = 4;
        resIdI = 5;
        resIdJ = 6;
        resIdN = 0;
        resIdP = 0;
        resIdQ = 1;
        resIdR = 2;
        resIdS = 3;
        resIdT = 4;
        resIdU = 5;
        resIdV = 6;
        resIdW = 7;
        resIdX = 8;
        resIdY = 9;
        resIdZ = 10;
        resIdLowL = 0;
        resIdLowM = 1;
        resIdLowN = 2;
        resIdLowO = 3;
        resIdLowP = 4;
        resIdLowQ = 5;
        resIdLowR = 6;
        resIdLowS = 7;
        resIdLowV = 0;
        resIdLowW = 1;
        // Every array below comes from its own new-array expression, so each field gets a distinct
        // object even when its contents match another field's. styleableA receives 29 values in
        // ascending order, so valid indexes run 0 through 28. For example, 2130969025 sits at
        // index 12 here but at index 3 in styleableK. A position therefore means something only
        // together with its array.
        styleableA = new int[]{2130968658, 2130968665, 2130968666, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920,
                2130968921, 2130968962, 2130968997, 2130968998, 2130969025, 2130969152, 2130969159, 2130969168,
                2130969169, 2130969172, 2130969192, 2130969214, 2130969356, 2130969495, 2130969572, 2130969583,
                2130969584, 2130969739, 2130969742, 2130969850, 2130969860};
        // One element, so index 0 is the only valid position and reading index 1 throws
        // ArrayIndexOutOfBoundsException. The same value 16842931 also opens styleableU1 and
        // styleableY1b.
        styleableB = new int[]{16842931};
        // The single value 16843071 also opens styleableLowF0 and appears inside styleableP1,
        // styleableQ1, styleableS1 and styleableR6.
        styleableC = new int[]{16843071};
        // A zero-length array, not null. Its length is 0, a loop over it runs no times, and
        // reading any index throws ArrayIndexOutOfBoundsException.
        styleableD = new int[0];
        // Five of these six values also occur in styleableA, but at other indexes. For example,
        // 2130969152 is at index 3 here and at index 13 in styleableA. Only 2130968860, at index
        // 2, is absent from styleableA.
        styleableE = new int[]{2130968658, 2130968665, 2130968860, 2130969152, 2130969742, 2130969860};
        // Two values, so indexes 0 and 1 are the only valid ones.
        styleableF = new int[]{2130969048, 2130969198};
        // The values step from the eight-digit 16842994 to ten-digit ones and stay ascending.
        // Every literal in the block is below Integer.MAX_VALUE, 2147483647, so each fits an int
        // without a long suffix.
        styleableG = new int[]{16842994, 2130968723, 2130968724, 2130969344, 2130969345, 2130969490, 2130969674, 2130969688};
        // styleableH and styleableUpperC4 are given the same six values in the same order. Each
        // comes from its own new-array expression, though, so == between them is false and a write
        // to one leaves the other unchanged.
        styleableH = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        styleableI = new int[]{16842960, 16843161};
        // 16843161 sits at index 0 here, at index 1 in styleableI, and is the only value of
        // styleableUpperD4.
        styleableJ = new int[]{16843161, 16843849, 16843850, 16843851};
        styleableK = new int[]{16842964, 16843919, 16844096, 2130969025, 2130969049, 2130969334, 2130969335, 2130969732};
        styleableT = new int[]{2130969726, 2130969727, 2130969729, 2130969730};
        styleableU = new int[]{2130969330, 2130969331};
        styleableX = new int[]{16843033, 2130969716, 2130969848, 2130969849};
        styleableY = new int[]{16843074, 2130969843, 2130969844, 2130969845};
        // 16842804 opens this array. It also heads styleableUpperA, styleableLowG0, styleableL3,
        // styleableM6 and styleableR6, each time at index 0.
        styleableZ = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        // 21 values, indexes 0 to 20. styleableM5 ends with 2130969102, 2130969111, 2130969785 and
        // 2130969819, and all four occur here too, though with other values between them.
        styleableUpperA = new int[]{16842804, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130969009, 2130969010,
                2130969011, 2130969012, 2130969014, 2130969015, 2130969016, 2130969017, 2130969078, 2130969102,
                2130969111, 2130969246, 2130969337, 2130969785, 2130969819};
        // Opens with 16842839 and 16842926, then climbs in ascending order through the ten-digit
        // values to 2130969933. A lookup by position must count from 0 in this exact list.
        styleableUpperB = new int[]{16842839, 16842926, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
                2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968596,
                2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
                2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612,
                2130968613, 2130968614, 2130968620, 2130968625, 2130968626, 2130968627, 2130968628, 2130968650,
                2130968693, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968728, 2130968729,
                2130968808, 2130968817, 2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873,
                2130968874, 2130968881, 2130968882, 2130968889, 2130968931, 2130968994, 2130968995, 2130968996,
                2130969002, 2130969004, 2130969019, 2130969020, 2130969022, 2130969023, 2130969024, 2130969168,
                2130969186, 2130969340, 2130969341, 2130969342, 2130969343, 2130969346, 2130969347, 2130969348,
                2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969521, 2130969522,
                2130969523, 2130969571, 2130969573, 2130969591, 2130969593, 2130969594, 2130969595, 2130969629,
                2130969632, 2130969633, 2130969634, 2130969704, 2130969705, 2130969750, 2130969796, 2130969798,
                2130969799, 2130969800, 2130969802, 2130969803, 2130969804, 2130969805, 2130969813, 2130969814,
                2130969862, 2130969863, 2130969864, 2130969865, 2130969910, 2130969924, 2130969925, 2130969926,
                2130969927, 2130969928, 2130969929, 2130969930, 2130969931, 2130969932, 2130969933};
        // Seven values, so indexes run 0 to 6.
        styleableUpperC = new int[]{2130968659, 2130968669, 2130968671, 2130969170, 2130969411, 2130969502, 2130969909};
        // Nine values, of which only the first, 16843065, is eight digits long; valid indexes run
        // 0 to 8.
        styleableUpperK = new int[]{16843065, 2130969157, 2130969193, 2130969440, 2130969664, 2130969666, 2130969873, 2130969876,
                2130969878};
        // Ends with 2130969515, 2130969517 and 2130969518 at indexes 8 to 10. styleableUpperO
        // holds the same three at indexes 11 to 13, and styleableQ1b consists of exactly them at 0
        // to 2. One value thus sits at a different index in each array.
        styleableUpperL = new int[]{2130968667, 2130969025, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969160,
                2130969515, 2130969517, 2130969518};
        // A single element, so only index 0 is valid.
        styleableUpperM = new int[]{2130969209};
        styleableUpperO = new int[]{16843840, 2130968667, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968686,
                2130968687, 2130968688, 2130969146, 2130969515, 2130969517, 2130969518, 2130969638, 2130969641};
        styleableLowE0 = new int[]{2130968631};
        // 13 values, starting with the pair 16843071 and 16843072. Of the run 2130968922 to
        // 2130968928, it holds 2130968922, 2130968923, 2130968925, 2130968926 and 2130968928,
        // while styleableO4 holds all seven.
        styleableLowF0 = new int[]{16843071, 16843072, 2130968739, 2130968740, 2130968741, 2130968743, 2130968744, 2130968745,
                2130968922, 2130968923, 2130968925, 2130968926, 2130968928};
        // Seven eight-digit values come first, then ten-digit ones in ascending order up to
        // 2130969824. 2130969638 and 2130969641 appear here as neighbours, as they do in several
        // arrays below.
        styleableLowG0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968811, 2130968812,
                2130968815, 2130968816, 2130968818, 2130968819, 2130968820, 2130968822, 2130968823, 2130968824,
                2130968825, 2130968826, 2130968827, 2130968828, 2130968833, 2130968834, 2130968835, 2130968837,
                2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130969037,
                2130969158, 2130969173, 2130969177, 2130969610, 2130969638, 2130969641, 2130969671, 2130969815,
                2130969824};
        // styleableV0 and styleableZ2 share 2130969635 and 2130969690. Here they sit at indexes 4
        // and 6; in styleableZ2 they sit at 1 and 2.
        styleableV0 = new int[]{2130968810, 2130968829, 2130968830, 2130968831, 2130969635, 2130969689, 2130969690};
        styleableD1 = new int[]{2130969194, 2130969196, 2130969197};
        styleableE1 = new int[]{2130968849, 2130968852};
        // The value at index 1, 2130969403, is also the only element of styleableU3b.
        styleableH1 = new int[]{2130968850, 2130969403, 2130969636};
        // 17 values, so indexes run 0 to 16.
        styleableL1 = new int[]{2130968864, 2130968865, 2130968929, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055,
                2130969056, 2130969057, 2130969415, 2130969619, 2130969621, 2130969733, 2130969850, 2130969851,
                2130969861};
        styleableM1 = new int[]{2130969260, 2130969261};
        // 16843173 at index 0 here is also the first value of styleableO1b.
        styleableN1 = new int[]{16843173, 16843551, 16844359, 2130968632, 2130969240};
        styleableO1 = new int[]{16843015, 2130968718, 2130968730, 2130968731};
        // styleableP1, styleableQ1, styleableS1 and styleableW1b all open with 16842948 and share
        // a long stretch from 2130969262 that rises mostly in steps of one. Different values come
        // before that stretch in each array, so an index into one of them points at a different
        // value in another.
        styleableP1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968637, 2130968638,
                2130968675, 2130968676, 2130968677, 2130968807, 2130968911, 2130968912, 2130969008, 2130969082,
                2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090,
                2130969091, 2130969092, 2130969093, 2130969094, 2130969096, 2130969097, 2130969098, 2130969099,
                2130969100, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268,
                2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276,
                2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284,
                2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292,
                2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300,
                2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969309,
                2130969310, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320,
                2130969323, 2130969333, 2130969475, 2130969476, 2130969530, 2130969555, 2130969564, 2130969585,
                2130969586, 2130969587, 2130969881, 2130969883, 2130969885, 2130969915};
        // styleableQ1 and styleableP1 both open with 16842948. Q1's next value is 16842965 where
        // P1 has 16842960, so the two already disagree at index 1.
        styleableQ1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
                16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
                16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968675, 2130968676, 2130968677,
                2130968807, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968908, 2130968911,
                2130968912, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088,
                2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969096, 2130969097,
                2130969098, 2130969099, 2130969100, 2130969253, 2130969262, 2130969263, 2130969264, 2130969265,
                2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
                2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281,
                2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289,
                2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297,
                2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305,
                2130969306, 2130969307, 2130969309, 2130969310, 2130969314, 2130969315, 2130969316, 2130969317,
                2130969318, 2130969319, 2130969320, 2130969323, 2130969328, 2130969333};
        styleableR1 = new int[]{2130968914, 2130969560};
        // Close to styleableP1 but not equal. It adds 16843189 and 16843190, which P1 lacks, and
        // leaves out 2130969280, which P1 holds. An index taken from one therefore does not select
        // the same value in the other.
        styleableS1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130968637, 2130968638, 2130968675, 2130968676, 2130968677, 2130968807, 2130968907, 2130968911,
                2130968912, 2130968992, 2130969008, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086,
                2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094,
                2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969262, 2130969263, 2130969264,
                2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
                2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969281,
                2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289,
                2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297,
                2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969304, 2130969305, 2130969306,
                2130969307, 2130969309, 2130969310, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318,
                2130969319, 2130969320, 2130969323, 2130969333, 2130969475, 2130969476, 2130969530, 2130969555,
                2130969564, 2130969587, 2130969883, 2130969885};
        styleableT1 = new int[]{2130969239, 2130969731};
        styleableU1 = new int[]{16842931, 2130969257, 2130969258, 2130969259, 2130969308, 2130969321, 2130969322};
        // Eleven values, so indexes run 0 to 10.
        styleableV1 = new int[]{2130968648, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968963,
                2130968964, 2130968965, 2130969437};
        styleableW1 = new int[]{2130968646, 2130968647, 2130968672, 2130968867, 2130969013, 2130969115, 2130969703, 2130969831};
        styleableX1 = new int[]{2130968863, 2130969025, 2130969058, 2130969158, 2130969671, 2130969686};
        styleableY1 = new int[]{2130968678, 2130968679};
        // 17 values. 16842766 at index 0 also opens styleableS3, styleableP4 and styleableUpperC5,
        // and sits at index 1 of styleableT3.
        styleableB1 = new int[]{16842766, 2130968667, 2130968668, 2130968692, 2130969025, 2130969037, 2130969065, 2130969066,
                2130969158, 2130969171, 2130969413, 2130969580, 2130969610, 2130969638, 2130969641, 2130969671,
                2130969902};
        // Holds only 2130968678, the index-0 value of styleableY1, as a separate one-element
        // array.
        styleableC1 = new int[]{2130968678};
        styleableE1b = new int[]{2130969223, 2130969338};
        // Seven consecutive values, 2130969103 through 2130969109, each one more than the last, at
        // indexes 0 to 6.
        styleableH1b = new int[]{2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109};
        styleableI1 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969101, 2130969110, 2130969111, 2130969112,
                2130969890};
        styleableJ1 = new int[]{16843017, 16843264, 2130969113};
        // Twelve values, all eight digits long, at indexes 0 to 11.
        styleableN1b = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};
        styleableO1b = new int[]{16843173, 16844052};
        styleableP1b = new int[]{2130968634, 2130968689, 2130968710, 2130968930, 2130968951, 2130969187, 2130969188, 2130969189,
                2130969190, 2130969513, 2130969612, 2130969613, 2130969615, 2130969917};
        styleableQ1b = new int[]{2130969515, 2130969517, 2130969518};
        styleableR1b = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130968955, 2130969114, 2130969475, 2130969477, 2130969881, 2130969883,
                2130969885};
        // styleableS1b and styleableU1b each hold 21 values and agree at indexes 0 to 15. At index
        // 16, S1b has 2130969919 and U1b has 2130969918, and U1b keeps 2130969919 at index 17.
        // From there on, equal values sit one index apart.
        styleableS1b = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968955, 2130969114, 2130969475, 2130969477, 2130969883, 2130969885, 2130969919,
                2130969920, 2130969921, 2130969922, 2130969923};
        styleableT1b = new int[]{2130968955, 2130969008, 2130969114, 2130969237, 2130969477, 2130969530, 2130969532, 2130969533,
                2130969534, 2130969535, 2130969691, 2130969883};
        styleableU1b = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968955, 2130969114, 2130969475, 2130969477, 2130969883, 2130969885, 2130969918,
                2130969919, 2130969920, 2130969921, 2130969922};
        styleableV1b = new int[]{2130969114, 2130969477, 2130969478, 2130969479, 2130969504, 2130969506, 2130969507, 2130969887,
                2130969888, 2130969889, 2130969912, 2130969913, 2130969914};
        styleableW1b = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130968675, 2130968676, 2130968677, 2130968807, 2130968911, 2130968912, 2130969262, 2130969263,
                2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271,
                2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279,
                2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287,
                2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295,
                2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304,
                2130969305, 2130969306, 2130969307, 2130969309, 2130969310, 2130969314, 2130969315, 2130969316,
                2130969317, 2130969318, 2130969319, 2130969320, 2130969323, 2130969333, 2130969412, 2130969417,
                2130969439, 2130969443};
        styleableX1b = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968998, 2130969003, 2130969434, 2130969670};
        styleableY1b = new int[]{16842931, 16842996, 16842997, 16843137};
        styleableZ1 = new int[]{2130969191, 2130969195};
        styleableA2 = new int[]{16843436, 16843437};
        // Four consecutive values, 2130968660 to 2130968663. The next array holds five consecutive
        // values, 2130969380 to 2130969384.
        styleableB2 = new int[]{2130968660, 2130968661, 2130968662, 2130968663};
        styleableC2 = new int[]{2130969380, 2130969381, 2130969382, 2130969383, 2130969384};
        // Holds only 16843296, which styleableC4 keeps at index 2.
        styleableD2 = new int[]{16843296};
        // 21 values. styleableM2 repeats the values at indexes 1 to 4 here at its own indexes 0 to
        // 3. styleableW6 holds the values found here at indexes 0, 6 and 7.
        styleableF2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968667, 2130968668, 2130968939,
                2130969025, 2130969172, 2130969174, 2130969175, 2130969176, 2130969178, 2130969179, 2130969610,
                2130969638, 2130969641, 2130969735, 2130969736};
        styleableZ2 = new int[]{2130968809, 2130969635, 2130969690};
        styleableD2b = new int[]{16843277, 2130968982, 2130968983, 2130968984, 2130968985, 2130969500, 2130969592, 2130969934,
                2130969935, 2130969936};
        styleableM2 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969207, 2130969216, 2130969217, 2130969224,
                2130969225, 2130969229};
        styleableX2 = new int[]{16843237, 2130968742, 2130968811, 2130968813, 2130968814, 2130968815, 2130969610, 2130969638,
                2130969641, 2130969728, 2130969735, 2130969736};
        // styleableY2 and styleableB3 receive equal contents but are separate objects, so a write
        // to one is not seen through the other. styleableUpperG4 holds only 2130969903, their
        // index-1 value.
        styleableY2 = new int[]{2130968730, 2130969903};
        styleableB3 = new int[]{2130968730, 2130969903};
        // This pair, 2130969638 and 2130969641, also appears side by side inside larger arrays,
        // for instance at indexes 14 and 15 of styleableUpperO.
        styleableE3 = new int[]{2130969638, 2130969641};
        // styleableH3 and styleableL3 agree at indexes 1 and 2 and differ only at index 0, where
        // they hold 16843958 and 16842804.
        styleableH3 = new int[]{16843958, 16844159, 2130969337};
        styleableL3 = new int[]{16842804, 16844159, 2130969337};
        styleableP3 = new int[]{2130968851, 2130969238};
        styleableQ3 = new int[]{2130969494};
        // styleableS3 and styleableT3 share 16842766, 16842960, 16843156, 16843230 and 16843231.
        // T3 continues with 16843233, where S3 ends with 16843232.
        styleableS3 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        styleableT3 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130968595, 2130968615, 2130968617, 2130968633, 2130968915,
                2130969178, 2130969179, 2130969503, 2130969665, 2130969867};
        styleableU3 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969579, 2130969737};
        // Six consecutive values, 2130969446 to 2130969451, at indexes 0 to 5.
        styleableV3 = new int[]{2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451};
        styleableW3 = new int[]{2130968637, 2130968638, 2130969008, 2130969474, 2130969476, 2130969530, 2130969585, 2130969586,
                2130969587, 2130969883};
        styleableX3 = new int[]{2130969505, 2130969508};
        styleableY3 = new int[]{2130968643, 2130968954, 2130969253, 2130969452, 2130969475, 2130969672};
        styleableZ3 = new int[]{2130968986, 2130969254};
        // Three consecutive values, 2130969781 to 2130969783.
        styleableUpperA3 = new int[]{2130969781, 2130969782, 2130969783};
        styleableUpperB3 = new int[]{2130968667, 2130969025, 2130969206, 2130969211, 2130969212, 2130969215, 2130969227, 2130969228,
                2130969229, 2130969243, 2130969435};
        styleableN3 = new int[]{2130969151, 2130969436};
        // 23 values, indexes 0 to 22. Here 2130969151 sits at index 4, while styleableN3 holds it
        // at index 0.
        styleableO3 = new int[]{16842964, 16842973, 16843039, 2130969025, 2130969151, 2130969206, 2130969208, 2130969210,
                2130969211, 2130969212, 2130969213, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220,
                2130969221, 2130969222, 2130969226, 2130969229, 2130969435, 2130969638, 2130969641};
        styleableP3b = new int[]{2130968848, 2130969779};
        // 19 values, so indexes run 0 to 18.
        styleableQ3b = new int[]{2130968649, 2130969005, 2130969006, 2130969007, 2130969336, 2130969408, 2130969416, 2130969480,
                2130969498, 2130969510, 2130969611, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715,
                2130969868, 2130969869, 2130969870};
        styleableR3 = new int[]{16843126, 16843465, 2130969512};
        styleableS3b = new int[]{2130969725};
        styleableT3b = new int[]{16842972, 16843551, 2130969296, 2130969475, 2130969915};
        styleableU3b = new int[]{2130969403};
        styleableW3b = new int[]{2130969441, 2130969908};
        styleableX3b = new int[]{2130969514, 2130969520};
        // Twelve values, indexes 0 to 11, opening with 16842948 like styleableP1.
        styleableY3b = new int[]{16842948, 16842987, 16842993, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071,
                2130969255, 2130969608, 2130969702, 2130969717};
        styleableZ3b = new int[]{2130969199};
        styleableA4 = new int[]{2130968685};
        // 17 values. 16843296 at index 2 is the sole value of styleableD2.
        styleableC4 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968853, 2130968906, 2130968987, 2130969147,
                2130969180, 2130969252, 2130969588, 2130969589, 2130969627, 2130969628, 2130969738, 2130969746,
                2130969916};
        // Ten values from 2130968934 to 2130968944. 2130968939 is not among them, so index 5 holds
        // 2130968940.
        styleableD4 = new int[]{2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968940, 2130968941, 2130968942,
                2130968943, 2130968944};
        // Eleven values; the full run 2130968922 to 2130968928 fills indexes 0 to 6.
        styleableO4 = new int[]{2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130969638,
                2130969641, 2130969735, 2130969736};
        // 22 values, so indexes run 0 to 21.
        styleableP4 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969149, 2130969150, 2130969241, 2130969242,
                2130969832, 2130969833, 2130969834, 2130969835, 2130969836, 2130969840, 2130969841, 2130969842,
                2130969846, 2130969873, 2130969874, 2130969875, 2130969877};
        // Three consecutive values, 2130969693 to 2130969695.
        styleableQ4 = new int[]{2130969693, 2130969694, 2130969695};
        styleableR4 = new int[]{16843039, 2130968616, 2130968639, 2130968664, 2130968667, 2130968668, 2130969025, 2130969409};
        styleableUpperA4 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969572};
        // 2130968913 sits at index 1 here and at index 0 of styleableU6.
        styleableUpperB4 = new int[]{16842960, 2130968913};
        styleableUpperC4 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        styleableUpperD4 = new int[]{16843161};
        styleableUpperE4 = new int[]{2130968988};
        styleableUpperF4 = new int[]{16843044, 16843045, 16843074, 2130969673, 2130969710, 2130969748, 2130969749, 2130969751,
                2130969837, 2130969838, 2130969839, 2130969872, 2130969879, 2130969880};
        styleableUpperG4 = new int[]{2130969903};
        styleableUpperH4 = new int[]{16842754, 16842994, 16843087};
        // The range 2130969752 to 2130969778 spans 27 integers, but this array holds 26.
        // 2130969775 is absent, so index 22 holds 2130969774 and index 23 holds 2130969776.
        styleableUpperL4 = new int[]{2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969759,
                2130969760, 2130969761, 2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767,
                2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969776,
                2130969777, 2130969778};
        // Sixteen values: twelve eight-digit ones first, then four ten-digit ones.
        styleableM5 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130969102, 2130969111, 2130969785, 2130969819};
        styleableUpperA5 = new int[]{2130969817};
        // Opens with three eight-digit values, then rises through ten-digit ones to 2130969745.
        styleableUpperC5 = new int[]{16842766, 16842906, 16843088, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703,
                2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968945, 2130968946,
                2130968947, 2130968948, 2130968949, 2130968950, 2130969029, 2130969030, 2130969031, 2130969032,
                2130969033, 2130969034, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969045,
                2130969046, 2130969050, 2130969153, 2130969154, 2130969155, 2130969156, 2130969164, 2130969165,
                2130969166, 2130969167, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969557,
                2130969558, 2130969559, 2130969576, 2130969577, 2130969578, 2130969638, 2130969641, 2130969720,
                2130969721, 2130969722, 2130969723, 2130969724, 2130969743, 2130969744, 2130969745};
        styleableM6 = new int[]{16842804, 2130969035, 2130969036};
        // 30 values. The six consecutive values 2130968916 to 2130968921 sit at indexes 5 to 10
        // here and at 3 to 8 in styleableA.
        styleableQ6 = new int[]{16842927, 16843072, 2130968722, 2130968861, 2130968862, 2130968916, 2130968917, 2130968918,
                2130968919, 2130968920, 2130968921, 2130969356, 2130969357, 2130969410, 2130969435, 2130969492,
                2130969493, 2130969572, 2130969739, 2130969740, 2130969741, 2130969850, 2130969852, 2130969853,
                2130969854, 2130969855, 2130969856, 2130969857, 2130969858, 2130969859};
        styleableR6 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968667};
        // Holds the values of styleableR1b's indexes 1 to 11 at its own indexes 0 to 10. Its last
        // value, 2130969881, is R1b's index-16 entry, which R1b stores after values this array
        // lacks.
        styleableS6 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130969881};
        styleableT6 = new int[]{16842960, 2130968656, 2130968909, 2130968910, 2130969021, 2130969254, 2130969472, 2130969530,
                2130969718, 2130969882, 2130969884};
        styleableU6 = new int[]{2130968913, 2130969601, 2130969602, 2130969603, 2130969604};
        styleableV6 = new int[]{16842752, 16842970, 2130969516, 2130969519, 2130969829};
        // Three values, equal to those at indexes 0, 6 and 7 of styleableF2.
        styleableW6 = new int[]{16842964, 2130968667, 2130968668};
        // Holds only 16842948, which also sits at index 0 of styleableP1, styleableQ1,
        // styleableS1, styleableW1b and styleableY3b.
        styleableX6 = new int[]{16842948};
        // The last assignment in the block; once it runs, class initialization is complete. Its
        // index-1 value 16842994 also opens styleableG and sits at index 1 of styleableUpperH4.
        styleableY6 = new int[]{16842960, 16842994, 16842995};
    }
}
