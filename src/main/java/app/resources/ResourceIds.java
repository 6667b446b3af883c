/*
 * Groups integer resource ID constants under names built from a hexadecimal-style suffix; every
 * field is public static final int, so callers read them directly and the compiler copies each
 * value into the code that uses it.
 */
package app.resources;

/**
 * The class is final and has only static fields, so nothing extends it and callers never need an
 * instance; because the values are compile-time constants, a changed value reaches a caller only
 * once that caller is recompiled.
 */
public final class ResourceIds {
  public static final int resId7f12013b = 2131886395;

  public static final int resId7f120196 = 2131886486;

  public static final int resId7f12013c = 2131886396;

  public static final int resId7f1201a1 = 2131886497;

  public static final int resId7f12013d = 2131886397;

  public static final int resId7f1201c0 = 2131886528;

  public static final int resId7f12013f = 2131886399;

  public static final int resId7f1201f9 = 2131886585;

  public static final int resId7f120140 = 2131886400;

  public static final int resId7f120243 = 2131886659;

  public static final int resId7f120141 = 2131886401;

  public static final int resId7f12024b = 2131886667;

  public static final int resId7f120142 = 2131886402;

  public static final int resId7f12024c = 2131886668;

  public static final int resId7f120143 = 2131886403;

  public static final int resId7f120265 = 2131886693;

  public static final int resId7f120146 = 2131886406;

  public static final int resId7f12026d = 2131886701;

  public static final int resId7f120147 = 2131886407;

  public static final int resId7f12026e = 2131886702;

  public static final int resId7f120148 = 2131886408;

  public static final int resId7f120288 = 2131886728;

  public static final int resId7f120149 = 2131886409;

  public static final int resId7f1202ad = 2131886765;

  public static final int resId7f12014a = 2131886410;

  public static final int resId7f1202ae = 2131886766;

  public static final int resId7f12014b = 2131886411;

  public static final int resId7f1202c2 = 2131886786;

  public static final int resId7f12014c = 2131886412;

  public static final int resId7f1202d4 = 2131886804;

  public static final int resId7f12014d = 2131886413;

  public static final int resId7f1202e8 = 2131886824;

  public static final int resId7f12014e = 2131886414;

  public static final int resId7f120312 = 2131886866;

  public static final int resId7f12014f = 2131886415;

  public static final int resId7f12031d = 2131886877;

  public static final int resId7f120150 = 2131886416;

  public static final int resId7f12031e = 2131886878;

  public static final int resId7f120151 = 2131886417;

  public static final int resId7f120326 = 2131886886;

  public static final int resId7f120152 = 2131886418;

  public static final int resId7f120333 = 2131886899;

  public static final int resId7f120153 = 2131886419;

  public static final int resId7f12033e = 2131886910;

  public static final int resId7f120154 = 2131886420;

  public static final int resId7f12033f = 2131886911;

  public static final int resId7f120155 = 2131886421;

  public static final int resId7f12035d = 2131886941;

  public static final int resId7f120156 = 2131886422;

  public static final int resId7f12035e = 2131886942;

  public static final int resId7f120157 = 2131886423;

  public static final int resId7f120375 = 2131886965;

  public static final int resId7f120027 = 2131886119;

  public static final int resId7f120158 = 2131886424;

  public static final int resId7f120376 = 2131886966;

  public static final int resId7f120028 = 2131886120;

  public static final int resId7f12015a = 2131886426;

  public static final int resId7f120377 = 2131886967;

  public static final int resId7f120031 = 2131886129;

  public static final int resId7f12015b = 2131886427;

  public static final int resId7f120378 = 2131886968;

  public static final int resId7f12003c = 2131886140;

  public static final int resId7f12015c = 2131886428;

  public static final int resId7f12037c = 2131886972;

  public static final int resId7f12003d = 2131886141;

  public static final int resId7f12015d = 2131886429;

  public static final int resId7f1203b2 = 2131887026;

  public static final int resId7f12004a = 2131886154;

  public static final int resId7f12015e = 2131886430;

  public static final int resId7f1203b3 = 2131887027;

  public static final int resId7f12004b = 2131886155;

  public static final int resId7f12015f = 2131886431;

  public static final int resId7f1203d2 = 2131887058;

  public static final int resId7f12004c = 2131886156;

  public static final int resId7f120160 = 2131886432;

  public static final int resId7f1203d3 = 2131887059;

  public static final int resId7f12004d = 2131886157;

  public static final int resId7f120161 = 2131886433;

  public static final int resId7f1203d4 = 2131887060;

  public static final int resId7f12004e = 2131886158;

  public static final int resId7f120162 = 2131886434;

  public static final int resId7f1203ed = 2131887085;

  public static final int resId7f12004f = 2131886159;

  public static final int resId7f120163 = 2131886435;

  public static final int resId7f1203f0 = 2131887088;

  public static final int resId7f120050 = 2131886160;

  public static final int resId7f120164 = 2131886436;

  public static final int resId7f120051 = 2131886161;

  public static final int resId7f120165 = 2131886437;

  public static final int resId7f120052 = 2131886162;

  public static final int resId7f120166 = 2131886438;

  public static final int resId7f120053 = 2131886163;

  public static final int resId7f120167 = 2131886439;

  public static final int resId7f120054 = 2131886164;

  public static final int resId7f120168 = 2131886440;

  public static final int resId7f120055 = 2131886165;

  public static final int resId7f120169 = 2131886441;

  public static final int resId7f12006f = 2131886191;

  public static final int resId7f12016a = 2131886442;

  public static final int resId7f1200a5 = 2131886245;

  public static final int resId7f12016b = 2131886443;

  public static final int resId7f1200ab = 2131886251;

  public static final int resId7f12016c = 2131886444;

  public static final int resId7f1200b9 = 2131886265;

  public static final int resId7f12016d = 2131886445;

  public static final int resId7f1200c2 = 2131886274;

  public static final int resId7f12016e = 2131886446;

  public static final int resId7f1200e9 = 2131886313;

  public static final int resId7f12016f = 2131886447;

  public static final int resId7f1200f8 = 2131886328;

  public static final int resId7f120170 = 2131886448;

  public static final int resId7f1200fa = 2131886330;

  public static final int resId7f120177 = 2131886455;

  public static final int resId7f1200fc = 2131886332;

  public static final int resId7f120178 = 2131886456;
}
