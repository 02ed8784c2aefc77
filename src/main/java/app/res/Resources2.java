/*
 * Holds integer resource ids grouped by kind in nested holder classes, so code can refer to
 * dimensions, colors, attributes, styles, strings, drawables, layouts, view ids and mipmaps by
 * field name rather than by literal. Styleable adds attribute id arrays, each paired with index
 * fields that give positions within it, which is the shape obtainStyledAttributes and TypedArray
 * lookups use. Resources2 and every nested class have only private constructors, so access is
 * through static fields alone. The fields are static but not final, so they are not compile-time
 * constants and cannot serve as switch case labels.
 */
package app.res;

public final class Resources2 {

    private Resources2() {
    }

    /**
     * Dimension ids, passed to APIs that take a dimension resource id, such as
     * Resources.getDimensionPixelSize.
     */
    public static final class Dimen {
        public static int dimenValue1 = 2131165314;
        public static int dimenValue2 = 2131165315;
        public static int dimenValue3 = 2131165316;
        public static int dimenValue4 = 2131165317;
        public static int dimenValue5 = 2131165318;
        public static int dimenValue6 = 2131165319;
        public static int dimenValue7 = 2131165320;
        public static int dimenValue8 = 2131166749;
        public static int dimenValue9 = 2131166750;
        public static int dimenValue10 = 2131166751;
        public static int dimenValue11 = 2131166752;
        public static int dimenValue12 = 2131166753;
        public static int dimenValue13 = 2131166754;
        public static int dimenValue14 = 2131166755;
        public static int dimenValue15 = 2131166756;
        public static int dimenValue16 = 2131166757;
        public static int dimenValue17 = 2131166758;
        public static int dimenValue18 = 2131166759;
        public static int dimenValue19 = 2131166760;
        public static int dimenValue20 = 2131166761;
        public static int dimenValue21 = 2131166762;
        public static int dimenValue22 = 2131166763;

        private Dimen() {
        }
    }

    /**
     * Color ids, passed where a color resource id is expected.
     */
    public static final class Color2 {
        public static int colorAccent = 2131100212;
        public static int colorPrimary = 2131100213;
        public static int colorSurface = 2131100284;
        public static int colorText = 2131100304;
        private Color2() {
        }
    }

    /**
     * Attribute ids. Several of them also appear as literals inside Styleable arrays, so changing
     * a value here leaves the copy in those arrays unchanged.
     */
    public static final class Attr {
        public static int attrBackground = 2130968642;
        public static int attrBorder = 2130969099;
        public static int attrCornerRadius = 2130969101;
        public static int attrElevation = 2130969102;
        public static int attrFont = 2130969103;
        public static int attrHeight = 2130969104;
        public static int attrIcon = 2130969105;
        public static int attrLabel = 2130969106;
        public static int attrPadding = 2130969108;
        public static int attrShape = 2130969109;
        public static int attrTint = 2130969110;
        public static int attrWidth = 2130970069;

        private Attr() {
        }
    }

    /**
     * A single style id.
     */
    public static final class Style {
        public static int styleDialog = 2131361825;

        private Style() {
        }
    }

    /**
     * String resource ids. Inside Resources2, the simple name String now means this class and not
     * java.lang.String, so any text-typed field added here or in a sibling class must be written
     * as java.lang.String.
     */
    public static final class String {
        public static int stringLabel1 = 2131952073;
        public static int stringLabel2 = 2131952074;
        public static int stringLabel3 = 2131952076;
        public static int stringLabel4 = 2131952079;
        public static int stringLabel5 = 2131952081;
        public static int stringLabel6 = 2131952321;
        public static int stringLabel7 = 2131952322;

        private String() {
        }
    }

    /**
     * Drawable ids, passed to APIs that take a drawable resource id.
     */
    public static final class Drawable2 {
        public static int drawableIcon1 = 2131233206;
        public static int drawableIcon2 = 2131233207;
        public static int drawableIcon3 = 2131233208;
        public static int drawableIcon4 = 2131233209;
        public static int drawableIcon5 = 2131233210;
        public static int drawableIcon6 = 2131233211;
        public static int drawableIcon7 = 2131233212;

        public static int drawableIcon8 = 2131233214;

        public static int drawableIcon9 = 2131233216;
        public static int drawableIcon10 = 2131233217;
        public static int drawableIcon11 = 2131233218;
        public static int drawableIcon12 = 2131233219;

        private Drawable2() {
        }
    }

    /**
     * Layout id used for inflation.
     */
    public final static class Layout2 {
        public static int layoutMain = 2131886905;

        private Layout2() {
        }
    }

    /**
     * View ids, usable with findViewById or ViewFinder.findChildView.
     */
    public final static class Id {
        public static int idView1 = 2131296366;
        public static int idView2 = 2131296368;
        public static int idView3 = 2131296369;
        public static int idView4 = 2131296378;
        public static int idView5 = 2131296380;
        public static int idView6 = 2131296433;
        public static int idView7 = 2131296524;
        public static int idView8 = 2131296656;
        public static int idView9 = 2131296954;
        public static int idView10 = 2131297021;
        public static int idView11 = 2131297025;
        public static int idView12 = 2131297059;
        public static int idView13 = 2131297082;
        public static int idView14 = 2131297198;
        public static int idView15 = 2131297200;
        public static int idView16 = 2131297532;
        public static int idView17 = 2131297534;
        public static int idView18 = 2131297537;
        public static int idView19 = 2131297538;
        public static int idView20 = 2131297785;
        public static int idView21 = 2131297786;
        public static int idView22 = 2131298033;
        public static int idView23 = 2131298034;
        public static int idView24 = 2131298035;
        public static int idView25 = 2131298080;
        public static int idView26 = 2131298082;
        public static int idView27 = 2131298115;
        public static int idView28 = 2131298128;

        private Id() {
        }
    }
    /**
     * Mipmap image ids.
     */
    public final static class Mipmap {
        public static int mipmapIcon1 = 2131493389;
        public static int mipmapIcon2 = 2131493390;
        public static int mipmapIcon3 = 2131493397;
        public static int mipmapIcon4 = 2131493398;
        public static int mipmapIcon5 = 2131493402;
        public static int mipmapIcon6 = 2131493403;

        private Mipmap() {
        }
    }

    /**
     * Each IdxN field holds N, the position of an entry in its array. For example,
     * ImageStyleable[ImageStyleableIdx5] equals Attr.attrBorder. Every array lists its values in
     * ascending order.
     */
    public final static class Styleable {
        /**
         * Twelve entries, matched by RecyclerStyleableIdx0 through RecyclerStyleableIdx11. Adding
         * or removing an entry shifts every later position, so the index fields have to be
         * renumbered along with it.
         */
        public static int[] RecyclerStyleable = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int RecyclerStyleableIdx0 = 0;
        public static int RecyclerStyleableIdx1 = 1;
        public static int RecyclerStyleableIdx2 = 2;
        public static int RecyclerStyleableIdx3 = 3;
        public static int RecyclerStyleableIdx4 = 4;
        public static int RecyclerStyleableIdx5 = 5;
        public static int RecyclerStyleableIdx6 = 6;
        public static int RecyclerStyleableIdx7 = 7;
        public static int RecyclerStyleableIdx8 = 8;
        public static int RecyclerStyleableIdx9 = 9;
        public static int RecyclerStyleableIdx10 = 10;
        public static int RecyclerStyleableIdx11 = 11;
        /**
         * Its first entry, 16843173, is also the first entry of DialogStyleable.
         */
        public static int[] ProgressStyleable = {16843173, 16844052};
        public static int ProgressStyleableIdx0 = 0;
        public static int ProgressStyleableIdx1 = 1;
        /**
         * Five entries; index 3 equals Attr.attrBackground, and the others have no field in Attr.
         */
        public static int[] DialogStyleable = {16843173, 16843551, 16844359, 2130968642, 2130969232};
        public static int DialogStyleableIdx0 = 0;
        public static int DialogStyleableIdx1 = 1;
        public static int DialogStyleableIdx2 = 2;
        public static int DialogStyleableIdx3 = 3;
        public static int DialogStyleableIdx4 = 4;
        /**
         * Entries 0 to 5 equal Attr.attrCornerRadius through Attr.attrLabel, in field order; entry
         * 6 has no Attr field.
         */
        public static int[] ButtonStyleable = {2130969101, 2130969102, 2130969103, 2130969104, 2130969105,
                2130969106, 2130969107};
        public static int ButtonStyleableIdx0 = 0;
        public static int ButtonStyleableIdx1 = 1;
        public static int ButtonStyleableIdx2 = 2;
        public static int ButtonStyleableIdx3 = 3;
        public static int ButtonStyleableIdx4 = 4;
        public static int ButtonStyleableIdx5 = 5;
        public static int ButtonStyleableIdx6 = 6;
        /**
         * Ten entries; indices 5 to 9 equal Attr.attrBorder, attrPadding, attrShape, attrTint and
         * attrWidth.
         */
        public static int[] ImageStyleable = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969099,
                2130969108, 2130969109, 2130969110, 2130970069};
        public static int ImageStyleableIdx0 = 0;
        public static int ImageStyleableIdx1 = 1;
        public static int ImageStyleableIdx2 = 2;
        public static int ImageStyleableIdx3 = 3;
        public static int ImageStyleableIdx4 = 4;
        public static int ImageStyleableIdx5 = 5;
        public static int ImageStyleableIdx6 = 6;
        public static int ImageStyleableIdx7 = 7;
        public static int ImageStyleableIdx8 = 8;
        public static int ImageStyleableIdx9 = 9;

        private Styleable() {
        }
    }
}
