package app.resources.base;

public final class R {

  private R() {}

  public static final class attr {

    public static int attr_7f040042 = 2130968642;

    public static int attr_7f04020b = 2130969099;

    public static int attr_7f04020d = 2130969101;

    public static int attr_7f04020e = 2130969102;

    public static int attr_7f04020f = 2130969103;

    public static int attr_7f040210 = 2130969104;

    public static int attr_7f040211 = 2130969105;

    public static int attr_7f040212 = 2130969106;

    public static int attr_7f040214 = 2130969108;

    public static int attr_7f040215 = 2130969109;

    public static int attr_7f040216 = 2130969110;

    public static int attr_7f0405d5 = 2130970069;

    private attr() {
    }
  }

  public static final class color {

    public static int color_7f060234 = 2131100212;

    public static int color_7f060235 = 2131100213;

    public static int color_7f06027c = 2131100284;

    public static int color_7f060290 = 2131100304;

    private color() {
    }
  }

  public static final class dimen {

    public static int dimen_7f070082 = 2131165314;

    public static int dimen_7f070083 = 2131165315;

    public static int dimen_7f070084 = 2131165316;

    public static int dimen_7f070085 = 2131165317;

    public static int dimen_7f070086 = 2131165318;

    public static int dimen_7f070087 = 2131165319;

    public static int dimen_7f070088 = 2131165320;

    public static int dimen_7f07061d = 2131166749;

    public static int dimen_7f07061e = 2131166750;

    public static int dimen_7f07061f = 2131166751;

    public static int dimen_7f070620 = 2131166752;

    public static int dimen_7f070621 = 2131166753;

    public static int dimen_7f070622 = 2131166754;

    public static int dimen_7f070623 = 2131166755;

    public static int dimen_7f070624 = 2131166756;

    public static int dimen_7f070625 = 2131166757;

    public static int dimen_7f070626 = 2131166758;

    public static int dimen_7f070627 = 2131166759;

    public static int dimen_7f070628 = 2131166760;

    public static int dimen_7f070629 = 2131166761;

    public static int dimen_7f07062a = 2131166762;

    public static int dimen_7f07062b = 2131166763;

    private dimen() {
    }
  }

  public static final class drawable {

    public static int drawable_7f0809b6 = 2131233206;

    public static int drawable_7f0809b7 = 2131233207;

    public static int drawable_7f0809b8 = 2131233208;

    public static int drawable_7f0809b9 = 2131233209;

    public static int drawable_7f0809ba = 2131233210;

    public static int drawable_7f0809bb = 2131233211;

    public static int drawable_7f0809bc = 2131233212;

    public static int drawable_7f0809be = 2131233214;

    public static int drawable_7f0809c0 = 2131233216;

    public static int drawable_7f0809c1 = 2131233217;

    public static int drawable_7f0809c2 = 2131233218;

    public static int drawable_7f0809c3 = 2131233219;

    private drawable() {
    }
  }

  public static final class id {

    public static int id_7f09003e = 2131296318;

    public static int id_7f09003f = 2131296319;

    public static int id_7f090040 = 2131296320;

    public static int id_7f090041 = 2131296321;

    public static int id_7f090042 = 2131296322;

    public static int id_7f090043 = 2131296323;

    public static int id_7f090044 = 2131296324;

    public static int id_7f090045 = 2131296325;

    public static int id_7f090046 = 2131296326;

    public static int id_7f090047 = 2131296327;

    public static int id_7f090048 = 2131296328;

    public static int id_7f090049 = 2131296329;

    public static int id_7f09004a = 2131296330;

    public static int id_7f09004b = 2131296331;

    public static int id_7f09004c = 2131296332;

    public static int id_7f09004d = 2131296333;

    public static int id_7f09004e = 2131296334;

    public static int id_7f09004f = 2131296335;

    public static int id_7f090050 = 2131296336;

    public static int id_7f090051 = 2131296337;

    public static int id_7f090052 = 2131296338;

    public static int id_7f090053 = 2131296339;

    public static int id_7f090054 = 2131296340;

    public static int id_7f090055 = 2131296341;

    public static int id_7f090056 = 2131296342;

    public static int id_7f090057 = 2131296343;

    public static int id_7f090058 = 2131296344;

    public static int id_7f090059 = 2131296345;

    public static int id_7f09005a = 2131296346;

    public static int id_7f09005b = 2131296347;

    public static int id_7f09005c = 2131296348;

    public static int id_7f09005d = 2131296349;

    public static int id_7f09005e = 2131296350;

    public static int id_7f09006e = 2131296366;

    public static int id_7f090070 = 2131296368;

    public static int id_7f090071 = 2131296369;

    public static int id_7f09007a = 2131296378;

    public static int id_7f09007c = 2131296380;

    public static int id_7f0900b1 = 2131296433;

    public static int id_7f09010c = 2131296524;

    public static int id_7f090190 = 2131296656;

    public static int id_7f09021b = 2131296795;

    public static int id_7f0902ba = 2131296954;

    public static int id_7f0902fd = 2131297021;

    public static int id_7f090301 = 2131297025;

    public static int id_7f090323 = 2131297059;

    public static int id_7f09033a = 2131297082;

    public static int id_7f0903ae = 2131297198;

    public static int id_7f0903b0 = 2131297200;

    public static int id_7f0904fc = 2131297532;

    public static int id_7f0904fe = 2131297534;

    public static int id_7f090501 = 2131297537;

    public static int id_7f090502 = 2131297538;

    public static int id_7f0905f9 = 2131297785;

    public static int id_7f0905fa = 2131297786;

    public static int id_7f0906e8 = 2131298024;

    public static int id_7f0906e9 = 2131298025;

    public static int id_7f0906ea = 2131298026;

    public static int id_7f0906eb = 2131298027;

    public static int id_7f0906ef = 2131298031;

    public static int id_7f0906f1 = 2131298033;

    public static int id_7f0906f2 = 2131298034;

    public static int id_7f0906f3 = 2131298035;

    public static int id_7f090720 = 2131298080;

    public static int id_7f090722 = 2131298082;

    public static int id_7f090743 = 2131298115;

    public static int id_7f090750 = 2131298128;

    private id() {
    }
  }

  public static final class layout {

    public static int layout_7f0a0021 = 2131361825;

    private layout() {
    }
  }

  public static final class menu {

    public static int menu_7f0c0099 = 2131493017;

    public static int menu_7f0c020d = 2131493389;

    public static int menu_7f0c020e = 2131493390;

    public static int menu_7f0c0215 = 2131493397;

    public static int menu_7f0c0216 = 2131493398;

    public static int menu_7f0c021a = 2131493402;

    public static int menu_7f0c021b = 2131493403;

    private menu() {
    }
  }

  public static final class raw {

    public static int raw_7f120339 = 2131886905;

    private raw() {
    }
  }

  public static final class string {

    public static int string_7f1301c9 = 2131952073;

    public static int string_7f1301ca = 2131952074;

    public static int string_7f1301cc = 2131952076;

    public static int string_7f1301cf = 2131952079;

    public static int string_7f1301d1 = 2131952081;

    public static int string_7f1302c1 = 2131952321;

    public static int string_7f1302c2 = 2131952322;

    private string() {
    }
  }

  // Each attribute array is followed by its index fields, named <array>_<attribute id at that index>.
  public static final class styleable {

    public static int[] styleable_7f040290 = {16843173, 16843551, 16844359, 2130968642, 2130969232};

    public static int styleable_7f040290_010101a5 = 0;

    public static int styleable_7f040290_0101031f = 1;

    public static int styleable_7f040290_01010647 = 2;

    public static int styleable_7f040290_7f040042 = 3;

    public static int styleable_7f040290_7f040290 = 4;

    public static int[] styleable_7f040213 = {2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107};

    public static int styleable_7f040213_7f04020d = 0;

    public static int styleable_7f040213_7f04020e = 1;

    public static int styleable_7f040213_7f04020f = 2;

    public static int styleable_7f040213_7f040210 = 3;

    public static int styleable_7f040213_7f040211 = 4;

    public static int styleable_7f040213_7f040212 = 5;

    public static int styleable_7f040213_7f040213 = 6;

    public static int[] styleable_7f0405d5 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969099, 2130969108, 2130969109, 2130969110, 2130970069};

    public static int styleable_7f0405d5_01010532 = 0;

    public static int styleable_7f0405d5_01010533 = 1;

    public static int styleable_7f0405d5_0101053f = 2;

    public static int styleable_7f0405d5_0101056f = 3;

    public static int styleable_7f0405d5_01010570 = 4;

    public static int styleable_7f0405d5_7f04020b = 5;

    public static int styleable_7f0405d5_7f040214 = 6;

    public static int styleable_7f0405d5_7f040215 = 7;

    public static int styleable_7f0405d5_7f040216 = 8;

    public static int styleable_7f0405d5_7f0405d5 = 9;

    public static int[] styleable_01010513 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    public static int styleable_01010513_0101019d = 0;

    public static int styleable_01010513_0101019e = 1;

    public static int styleable_01010513_010101a1 = 2;

    public static int styleable_01010513_010101a2 = 3;

    public static int styleable_01010513_010101a3 = 4;

    public static int styleable_01010513_010101a4 = 5;

    public static int styleable_01010513_01010201 = 6;

    public static int styleable_01010513_0101020b = 7;

    public static int styleable_01010513_01010510 = 8;

    public static int styleable_01010513_01010511 = 9;

    public static int styleable_01010513_01010512 = 10;

    public static int styleable_01010513_01010513 = 11;

    public static int[] styleable_01010514 = {16843173, 16844052};

    public static int styleable_01010514_010101a5 = 0;

    public static int styleable_01010514_01010514 = 1;

    private styleable() {
    }
  }
}
