/*
 * Holds integer literals sorted into nested holder classes, one class per kind of entry. Nothing
 * is computed or looked up: a caller reads a field such as ResourceIds.Id.id_1 and gets back the
 * literal from its initializer. The first such read initializes only that nested class, not the
 * others. Styleable also holds int arrays whose large entries often equal numbers found in Id, but
 * only the repeated literal ties them together. Every field is public, static and not final, so
 * any code can overwrite a value, and all readers share the stored value.
 */
package com.tamsiree.camera;

/**
 * Final, with a private constructor, so it is used only as a namespace and is never subclassed or
 * instantiated. Two nested classes are named String and Integer. Inside ResourceIds these names
 * shadow java.lang.String and java.lang.Integer, so any code added here must write
 * java.lang.String or java.lang.Integer to mean the platform types. A file that imports
 * ResourceIds.* on demand also gets an ambiguity error if it uses the simple name String or
 * Integer.
 */
public final class ResourceIds {
    /**
     * This is the only constructor and it is private, so no outside code can create an instance;
     * the empty body does nothing.
     */
    private ResourceIds() { }

    /**
     * Holds 31 int fields. They are not final, so they are not constant expressions. They can't be
     * used as case labels in a switch, and each read fetches the current field value instead of a
     * copy inlined at compile time. A write from one thread isn't guaranteed to be seen by another
     * thread without synchronization.
     */
    public static final class Attr {
        private Attr() { }
        /**
         * attr_1 and attr_2 are adjacent values, and attr_3 to attr_5 form a second adjacent run.
         * All five are larger than every later field in Attr, so field numbers do not follow value
         * order. Don't derive one field from another by position.
         */
        public static int attr_1 = 2130771997;
        public static int attr_2 = 2130771998;
        public static int attr_3 = 2130772005;
        public static int attr_4 = 2130772006;
        public static int attr_5 = 2130772007;
        /**
         * From here to attr_17 the values are consecutive: attr_k equals 2130771968 plus (k − 6).
         * For example, attr_17 = 2130771968 + 11 = 2130771979.
         */
        public static int attr_6 = 2130771968;
        public static int attr_7 = 2130771969;
        public static int attr_8 = 2130771970;
        public static int attr_9 = 2130771971;
        public static int attr_10 = 2130771972;
        public static int attr_11 = 2130771973;
        public static int attr_12 = 2130771974;
        public static int attr_13 = 2130771975;
        public static int attr_14 = 2130771976;
        public static int attr_15 = 2130771977;
        public static int attr_16 = 2130771978;
        public static int attr_17 = 2130771979;
        /**
         * A second consecutive run starts after a gap, because 2130771980 to 2130771982 appear in
         * no field. attr_k equals 2130771983 plus (k − 18), so attr_31 = 2130771983 + 13 =
         * 2130771996, one below attr_1.
         */
        public static int attr_18 = 2130771983;
        public static int attr_19 = 2130771984;
        public static int attr_20 = 2130771985;
        public static int attr_21 = 2130771986;
        public static int attr_22 = 2130771987;
        public static int attr_23 = 2130771988;
        public static int attr_24 = 2130771989;
        public static int attr_25 = 2130771990;
        public static int attr_26 = 2130771991;
        public static int attr_27 = 2130771992;
        public static int attr_28 = 2130771993;
        public static int attr_29 = 2130771994;
        public static int attr_30 = 2130771995;
        public static int attr_31 = 2130771996;
    }
    /**
     * Holds 14 int fields in three runs of consecutive values, with gaps between the runs. Like
     * every other nested class, it is initialized separately the first time one of its fields is
     * read.
     */
    public static final class Drawable2 {
        private Drawable2() { }
        /**
         * drawable_1 to drawable_3 are 2130837504 to 2130837506, each one above the previous.
         */
        public static int drawable_1 = 2130837504;
        public static int drawable_2 = 2130837505;
        public static int drawable_3 = 2130837506;
        /**
         * After a gap of ten unused values, drawable_4 to drawable_7 run from 2130837517 to
         * 2130837520.
         */
        public static int drawable_4 = 2130837517;
        public static int drawable_5 = 2130837518;
        public static int drawable_6 = 2130837519;
        public static int drawable_7 = 2130837520;
        /**
         * The last run: drawable_k equals 2130837523 plus (k − 8), so drawable_14 = 2130837523 + 6
         * = 2130837529; 2130837521 and 2130837522 appear in no field.
         */
        public static int drawable_8 = 2130837523;
        public static int drawable_9 = 2130837524;
        public static int drawable_10 = 2130837525;
        public static int drawable_11 = 2130837526;
        public static int drawable_12 = 2130837527;
        public static int drawable_13 = 2130837528;
        public static int drawable_14 = 2130837529;
    }
    /**
     * Holds 695 int fields, far more than any class here except Text and Styleable. The values are
     * not listed in ascending order. They come in runs that each climb, and the first field of
     * each run lies only a little above the first field of the run before. Many of these numbers
     * also appear as entries of the Styleable arrays.
     */
    public static final class Id {
        private Id() { }
        /**
         * The first run covers id_1 to id_13 and climbs from 2130968617 to 2130970003. The same
         * shape of thirteen rising values repeats through id_338.
         */
        public static int id_1 = 2130968617;
        public static int id_2 = 2130968725;
        public static int id_3 = 2130968795;
        public static int id_4 = 2130968863;
        public static int id_5 = 2130968955;
        public static int id_6 = 2130969055;
        public static int id_7 = 2130969166;
        public static int id_8 = 2130969262;
        public static int id_9 = 2130969321;
        public static int id_10 = 2130969470;
        public static int id_11 = 2130969690;
        public static int id_12 = 2130969922;
        public static int id_13 = 2130970003;
        /**
         * The second run starts one above the first: id_14 is id_1 + 1 and id_15 is id_2 + 1. The
         * step between matching fields of neighbouring runs is not fixed, though: id_17 − id_4 =
         * 2130968866 − 2130968863 = 3.
         */
        public static int id_14 = 2130968618;
        public static int id_15 = 2130968726;
        public static int id_16 = 2130968796;
        public static int id_17 = 2130968866;
        public static int id_18 = 2130968956;
        public static int id_19 = 2130969056;
        /**
         * Holds 2130969188, the same value as the second entry of Styleable.styleable_1086.
         * Nothing links the two but the repeated literal, so editing one leaves the other
         * unchanged.
         */
        public static int id_20 = 2130969188;
        public static int id_21 = 2130969263;
        public static int id_22 = 2130969331;
        public static int id_23 = 2130969472;
        public static int id_24 = 2130969691;
        public static int id_25 = 2130969923;
        public static int id_26 = 2130970004;
        public static int id_27 = 2130968620;
        public static int id_28 = 2130968727;
        public static int id_29 = 2130968797;
        public static int id_30 = 2130968867;
        public static int id_31 = 2130968968;
        public static int id_32 = 2130969058;
        public static int id_33 = 2130969191;
        public static int id_34 = 2130969264;
        public static int id_35 = 2130969332;
        public static int id_36 = 2130969482;
        public static int id_37 = 2130969692;
        public static int id_38 = 2130969924;
        public static int id_39 = 2130970008;
        public static int id_40 = 2130968621;
        public static int id_41 = 2130968728;
        public static int id_42 = 2130968798;
        public static int id_43 = 2130968870;
        public static int id_44 = 2130968969;
        public static int id_45 = 2130969059;
        public static int id_46 = 2130969196;
        public static int id_47 = 2130969265;
        public static int id_48 = 2130969339;
        public static int id_49 = 2130969483;
        public static int id_50 = 2130969695;
        public static int id_51 = 2130969925;
        public static int id_52 = 2130970009;
        public static int id_53 = 2130968622;
        public static int id_54 = 2130968729;
        public static int id_55 = 2130968799;
        public static int id_56 = 2130968873;
        public static int id_57 = 2130968970;
        public static int id_58 = 2130969060;
        public static int id_59 = 2130969197;
        public static int id_60 = 2130969266;
        public static int id_61 = 2130969340;
        public static int id_62 = 2130969493;
        public static int id_63 = 2130969696;
        public static int id_64 = 2130969926;
        public static int id_65 = 2130970010;
        public static int id_66 = 2130968623;
        public static int id_67 = 2130968736;
        public static int id_68 = 2130968800;
        public static int id_69 = 2130968874;
        public static int id_70 = 2130968971;
        public static int id_71 = 2130969061;
        public static int id_72 = 2130969200;
        public static int id_73 = 2130969267;
        public static int id_74 = 2130969345;
        public static int id_75 = 2130969497;
        public static int id_76 = 2130969697;
        public static int id_77 = 2130969927;
        public static int id_78 = 2130970016;
        public static int id_79 = 2130968624;
        public static int id_80 = 2130968737;
        public static int id_81 = 2130968801;
        public static int id_82 = 2130968875;
        public static int id_83 = 2130968972;
        public static int id_84 = 2130969062;
        public static int id_85 = 2130969201;
        public static int id_86 = 2130969268;
        public static int id_87 = 2130969346;
        public static int id_88 = 2130969499;
        public static int id_89 = 2130969706;
        public static int id_90 = 2130969928;
        public static int id_91 = 2130970017;
        public static int id_92 = 2130968625;
        public static int id_93 = 2130968738;
        public static int id_94 = 2130968802;
        public static int id_95 = 2130968876;
        public static int id_96 = 2130968973;
        public static int id_97 = 2130969067;
        public static int id_98 = 2130969202;
        public static int id_99 = 2130969269;
        public static int id_100 = 2130969347;
        public static int id_101 = 2130969502;
        public static int id_102 = 2130969707;
        public static int id_103 = 2130969929;
        public static int id_104 = 2130970018;
        public static int id_105 = 2130968627;
        public static int id_106 = 2130968739;
        public static int id_107 = 2130968803;
        public static int id_108 = 2130968877;
        public static int id_109 = 2130968974;
        public static int id_110 = 2130969076;
        public static int id_111 = 2130969203;
        public static int id_112 = 2130969270;
        public static int id_113 = 2130969348;
        public static int id_114 = 2130969503;
        public static int id_115 = 2130969709;
        public static int id_116 = 2130969930;
        public static int id_117 = 2130970022;
        public static int id_118 = 2130968630;
        public static int id_119 = 2130968740;
        public static int id_120 = 2130968804;
        public static int id_121 = 2130968878;
        public static int id_122 = 2130968975;
        public static int id_123 = 2130969077;
        public static int id_124 = 2130969204;
        public static int id_125 = 2130969271;
        public static int id_126 = 2130969349;
        public static int id_127 = 2130969506;
        public static int id_128 = 2130969719;
        public static int id_129 = 2130969931;
        public static int id_130 = 2130970023;
        public static int id_131 = 2130968631;
        public static int id_132 = 2130968741;
        public static int id_133 = 2130968805;
        public static int id_134 = 2130968879;
        public static int id_135 = 2130968976;
        public static int id_136 = 2130969078;
        public static int id_137 = 2130969205;
        public static int id_138 = 2130969272;
        public static int id_139 = 2130969350;
        public static int id_140 = 2130969507;
        public static int id_141 = 2130969720;
        public static int id_142 = 2130969932;
        public static int id_143 = 2130970024;
        public static int id_144 = 2130968632;
        public static int id_145 = 2130968742;
        public static int id_146 = 2130968806;
        public static int id_147 = 2130968880;
        public static int id_148 = 2130968977;
        public static int id_149 = 2130969079;
        public static int id_150 = 2130969206;
        public static int id_151 = 2130969273;
        public static int id_152 = 2130969351;
        public static int id_153 = 2130969508;
        public static int id_154 = 2130969722;
        public static int id_155 = 2130969933;
        public static int id_156 = 2130970025;
        public static int id_157 = 2130968633;
        public static int id_158 = 2130968743;
        public static int id_159 = 2130968807;
        public static int id_160 = 2130968881;
        public static int id_161 = 2130968979;
        public static int id_162 = 2130969099;
        public static int id_163 = 2130969207;
        public static int id_164 = 2130969274;
        public static int id_165 = 2130969352;
        public static int id_166 = 2130969509;
        public static int id_167 = 2130969731;
        public static int id_168 = 2130969934;
        public static int id_169 = 2130970026;
        public static int id_170 = 2130968634;
        public static int id_171 = 2130968744;
        public static int id_172 = 2130968808;
        public static int id_173 = 2130968882;
        public static int id_174 = 2130968980;
        public static int id_175 = 2130969100;
        public static int id_176 = 2130969209;
        public static int id_177 = 2130969275;
        public static int id_178 = 2130969353;
        public static int id_179 = 2130969510;
        public static int id_180 = 2130969732;
        public static int id_181 = 2130969935;
        public static int id_182 = 2130970027;
        public static int id_183 = 2130968635;
        public static int id_184 = 2130968745;
        public static int id_185 = 2130968809;
        public static int id_186 = 2130968884;
        public static int id_187 = 2130969000;
        public static int id_188 = 2130969101;
        public static int id_189 = 2130969210;
        public static int id_190 = 2130969276;
        public static int id_191 = 2130969354;
        public static int id_192 = 2130969511;
        public static int id_193 = 2130969733;
        public static int id_194 = 2130969936;
        public static int id_195 = 2130970028;
        public static int id_196 = 2130968640;
        public static int id_197 = 2130968746;
        public static int id_198 = 2130968810;
        public static int id_199 = 2130968885;
        public static int id_200 = 2130969001;
        public static int id_201 = 2130969102;
        public static int id_202 = 2130969211;
        public static int id_203 = 2130969277;
        public static int id_204 = 2130969355;
        public static int id_205 = 2130969512;
        public static int id_206 = 2130969741;
        public static int id_207 = 2130969937;
        public static int id_208 = 2130970030;
        public static int id_209 = 2130968642;
        public static int id_210 = 2130968747;
        public static int id_211 = 2130968811;
        public static int id_212 = 2130968887;
        public static int id_213 = 2130969003;
        public static int id_214 = 2130969103;
        public static int id_215 = 2130969212;
        public static int id_216 = 2130969278;
        public static int id_217 = 2130969356;
        public static int id_218 = 2130969513;
        public static int id_219 = 2130969743;
        public static int id_220 = 2130969938;
        public static int id_221 = 2130970031;
        public static int id_222 = 2130968645;
        public static int id_223 = 2130968748;
        public static int id_224 = 2130968812;
        public static int id_225 = 2130968888;
        public static int id_226 = 2130969004;
        public static int id_227 = 2130969104;
        public static int id_228 = 2130969213;
        public static int id_229 = 2130969279;
        public static int id_230 = 2130969357;
        public static int id_231 = 2130969537;
        public static int id_232 = 2130969804;
        public static int id_233 = 2130969939;
        public static int id_234 = 2130970032;
        public static int id_235 = 2130968653;
        public static int id_236 = 2130968749;
        public static int id_237 = 2130968813;
        public static int id_238 = 2130968890;
        public static int id_239 = 2130969005;
        public static int id_240 = 2130969105;
        public static int id_241 = 2130969214;
        public static int id_242 = 2130969280;
        public static int id_243 = 2130969358;
        public static int id_244 = 2130969538;
        public static int id_245 = 2130969811;
        public static int id_246 = 2130969940;
        public static int id_247 = 2130970035;
        public static int id_248 = 2130968656;
        public static int id_249 = 2130968751;
        public static int id_250 = 2130968828;
        public static int id_251 = 2130968891;
        public static int id_252 = 2130969006;
        public static int id_253 = 2130969106;
        public static int id_254 = 2130969215;
        public static int id_255 = 2130969281;
        public static int id_256 = 2130969359;
        public static int id_257 = 2130969539;
        public static int id_258 = 2130969812;
        public static int id_259 = 2130969950;
        public static int id_260 = 2130970036;
        public static int id_261 = 2130968660;
        public static int id_262 = 2130968752;
        public static int id_263 = 2130968829;
        public static int id_264 = 2130968892;
        public static int id_265 = 2130969016;
        public static int id_266 = 2130969108;
        public static int id_267 = 2130969216;
        public static int id_268 = 2130969283;
        public static int id_269 = 2130969363;
        public static int id_270 = 2130969540;
        public static int id_271 = 2130969813;
        public static int id_272 = 2130969951;
        public static int id_273 = 2130970037;
        public static int id_274 = 2130968661;
        public static int id_275 = 2130968756;
        public static int id_276 = 2130968830;
        public static int id_277 = 2130968893;
        public static int id_278 = 2130969017;
        public static int id_279 = 2130969109;
        public static int id_280 = 2130969217;
        public static int id_281 = 2130969284;
        public static int id_282 = 2130969364;
        public static int id_283 = 2130969555;
        public static int id_284 = 2130969814;
        public static int id_285 = 2130969952;
        public static int id_286 = 2130970038;
        public static int id_287 = 2130968662;
        public static int id_288 = 2130968757;
        public static int id_289 = 2130968831;
        public static int id_290 = 2130968894;
        public static int id_291 = 2130969018;
        public static int id_292 = 2130969110;
        public static int id_293 = 2130969218;
        public static int id_294 = 2130969285;
        public static int id_295 = 2130969377;
        public static int id_296 = 2130969556;
        public static int id_297 = 2130969815;
        public static int id_298 = 2130969953;
        public static int id_299 = 2130970039;
        public static int id_300 = 2130968665;
        public static int id_301 = 2130968758;
        public static int id_302 = 2130968832;
        public static int id_303 = 2130968895;
        public static int id_304 = 2130969019;
        public static int id_305 = 2130969112;
        public static int id_306 = 2130969219;
        public static int id_307 = 2130969286;
        public static int id_308 = 2130969378;
        public static int id_309 = 2130969558;
        public static int id_310 = 2130969816;
        public static int id_311 = 2130969954;
        public static int id_312 = 2130970041;
        public static int id_313 = 2130968666;
        public static int id_314 = 2130968759;
        public static int id_315 = 2130968833;
        public static int id_316 = 2130968896;
        public static int id_317 = 2130969020;
        public static int id_318 = 2130969115;
        public static int id_319 = 2130969220;
        public static int id_320 = 2130969287;
        public static int id_321 = 2130969379;
        public static int id_322 = 2130969559;
        /**
         * Holds 2130969817, the first entry of Styleable.styleable_1092. That array's other
         * entries equal id_336, id_364 and id_378.
         */
        public static int id_323 = 2130969817;
        public static int id_324 = 2130969955;
        public static int id_325 = 2130970046;
        public static int id_326 = 2130968667;
        public static int id_327 = 2130968760;
        public static int id_328 = 2130968834;
        public static int id_329 = 2130968897;
        public static int id_330 = 2130969021;
        public static int id_331 = 2130969117;
        public static int id_332 = 2130969221;
        public static int id_333 = 2130969288;
        public static int id_334 = 2130969380;
        public static int id_335 = 2130969574;
        public static int id_336 = 2130969818;
        public static int id_337 = 2130969956;
        public static int id_338 = 2130970053;
        /**
         * The value drops here to 2130968590, below id_1. From this field through id_604 the runs
         * hold fourteen fields, not thirteen: id_339 to id_352 is the first such run. Nineteen
         * runs of fourteen make up the 266 fields in that stretch.
         */
        public static int id_339 = 2130968590;
        public static int id_340 = 2130968668;
        public static int id_341 = 2130968761;
        public static int id_342 = 2130968835;
        public static int id_343 = 2130968898;
        public static int id_344 = 2130969022;
        public static int id_345 = 2130969123;
        public static int id_346 = 2130969222;
        public static int id_347 = 2130969289;
        public static int id_348 = 2130969381;
        public static int id_349 = 2130969575;
        public static int id_350 = 2130969819;
        public static int id_351 = 2130969957;
        public static int id_352 = 2130970054;
        public static int id_353 = 2130968591;
        public static int id_354 = 2130968669;
        public static int id_355 = 2130968762;
        public static int id_356 = 2130968836;
        public static int id_357 = 2130968899;
        public static int id_358 = 2130969023;
        public static int id_359 = 2130969126;
        public static int id_360 = 2130969223;
        public static int id_361 = 2130969290;
        public static int id_362 = 2130969382;
        public static int id_363 = 2130969579;
        public static int id_364 = 2130969820;
        public static int id_365 = 2130969958;
        public static int id_366 = 2130970069;
        public static int id_367 = 2130968592;
        public static int id_368 = 2130968670;
        public static int id_369 = 2130968763;
        public static int id_370 = 2130968837;
        public static int id_371 = 2130968900;
        public static int id_372 = 2130969024;
        public static int id_373 = 2130969128;
        public static int id_374 = 2130969224;
        public static int id_375 = 2130969291;
        public static int id_376 = 2130969383;
        public static int id_377 = 2130969581;
        public static int id_378 = 2130969821;
        public static int id_379 = 2130969959;
        public static int id_380 = 2130970093;
        public static int id_381 = 2130968593;
        public static int id_382 = 2130968671;
        public static int id_383 = 2130968764;
        public static int id_384 = 2130968839;
        public static int id_385 = 2130968901;
        public static int id_386 = 2130969029;
        public static int id_387 = 2130969129;
        public static int id_388 = 2130969227;
        public static int id_389 = 2130969292;
        public static int id_390 = 2130969384;
        public static int id_391 = 2130969582;
        public static int id_392 = 2130969822;
        public static int id_393 = 2130969960;
        /**
         * Holds 2130970095, which also appears in Styleable arrays styleable_1139, styleable_1140
         * and styleable_1163. Changing it here does not change those arrays.
         */
        public static int id_394 = 2130970095;
        public static int id_395 = 2130968594;
        /**
         * Holds 2130968673, the first entry of both Styleable.styleable_1081 and styleable_1085.
         * The arrays copy the number as a literal, so each copy must be edited on its own.
         */
        public static int id_396 = 2130968673;
        public static int id_397 = 2130968765;
        public static int id_398 = 2130968840;
        public static int id_399 = 2130968902;
        public static int id_400 = 2130969030;
        public static int id_401 = 2130969130;
        public static int id_402 = 2130969231;
        public static int id_403 = 2130969293;
        public static int id_404 = 2130969385;
        public static int id_405 = 2130969583;
        public static int id_406 = 2130969823;
        public static int id_407 = 2130969961;
        public static int id_408 = 2130970100;
        public static int id_409 = 2130968595;
        public static int id_410 = 2130968674;
        public static int id_411 = 2130968766;
        public static int id_412 = 2130968842;
        public static int id_413 = 2130968904;
        public static int id_414 = 2130969031;
        public static int id_415 = 2130969131;
        public static int id_416 = 2130969235;
        public static int id_417 = 2130969294;
        public static int id_418 = 2130969386;
        public static int id_419 = 2130969584;
        public static int id_420 = 2130969824;
        public static int id_421 = 2130969962;
        public static int id_422 = 2130970103;
        public static int id_423 = 2130968596;
        public static int id_424 = 2130968675;
        public static int id_425 = 2130968767;
        public static int id_426 = 2130968843;
        public static int id_427 = 2130968905;
        public static int id_428 = 2130969032;
        public static int id_429 = 2130969133;
        public static int id_430 = 2130969236;
        public static int id_431 = 2130969295;
        public static int id_432 = 2130969388;
        public static int id_433 = 2130969620;
        public static int id_434 = 2130969882;
        public static int id_435 = 2130969963;
        public static int id_436 = 2130970113;
        public static int id_437 = 2130968597;
        public static int id_438 = 2130968676;
        public static int id_439 = 2130968768;
        public static int id_440 = 2130968844;
        public static int id_441 = 2130968906;
        public static int id_442 = 2130969033;
        public static int id_443 = 2130969134;
        public static int id_444 = 2130969238;
        public static int id_445 = 2130969296;
        public static int id_446 = 2130969389;
        public static int id_447 = 2130969626;
        public static int id_448 = 2130969883;
        public static int id_449 = 2130969964;
        public static int id_450 = 2130970114;
        public static int id_451 = 2130968598;
        public static int id_452 = 2130968677;
        public static int id_453 = 2130968771;
        public static int id_454 = 2130968845;
        public static int id_455 = 2130968907;
        public static int id_456 = 2130969034;
        public static int id_457 = 2130969135;
        public static int id_458 = 2130969241;
        public static int id_459 = 2130969297;
        public static int id_460 = 2130969390;
        public static int id_461 = 2130969634;
        public static int id_462 = 2130969885;
        public static int id_463 = 2130969965;
        public static int id_464 = 2130970115;
        public static int id_465 = 2130968599;
        public static int id_466 = 2130968678;
        public static int id_467 = 2130968772;
        public static int id_468 = 2130968846;
        public static int id_469 = 2130968908;
        public static int id_470 = 2130969036;
        public static int id_471 = 2130969137;
        public static int id_472 = 2130969242;
        public static int id_473 = 2130969298;
        public static int id_474 = 2130969391;
        public static int id_475 = 2130969643;
        public static int id_476 = 2130969886;
        public static int id_477 = 2130969966;
        public static int id_478 = 2130970116;
        public static int id_479 = 2130968600;
        public static int id_480 = 2130968679;
        public static int id_481 = 2130968773;
        public static int id_482 = 2130968847;
        public static int id_483 = 2130968909;
        public static int id_484 = 2130969037;
        public static int id_485 = 2130969141;
        public static int id_486 = 2130969243;
        public static int id_487 = 2130969299;
        public static int id_488 = 2130969392;
        public static int id_489 = 2130969644;
        public static int id_490 = 2130969887;
        public static int id_491 = 2130969967;
        public static int id_492 = 2130970117;
        public static int id_493 = 2130968601;
        /**
         * Holds 2130968680, the second entry of Styleable.styleable_1081 and styleable_1085. Like
         * id_396 it is duplicated by value only.
         */
        public static int id_494 = 2130968680;
        public static int id_495 = 2130968774;
        public static int id_496 = 2130968848;
        public static int id_497 = 2130968919;
        public static int id_498 = 2130969039;
        public static int id_499 = 2130969142;
        public static int id_500 = 2130969244;
        public static int id_501 = 2130969300;
        public static int id_502 = 2130969393;
        public static int id_503 = 2130969645;
        public static int id_504 = 2130969889;
        public static int id_505 = 2130969968;
        public static int id_506 = 2130970118;
        public static int id_507 = 2130968602;
        public static int id_508 = 2130968681;
        public static int id_509 = 2130968775;
        public static int id_510 = 2130968849;
        public static int id_511 = 2130968924;
        public static int id_512 = 2130969040;
        public static int id_513 = 2130969143;
        public static int id_514 = 2130969245;
        public static int id_515 = 2130969301;
        public static int id_516 = 2130969396;
        public static int id_517 = 2130969646;
        public static int id_518 = 2130969890;
        public static int id_519 = 2130969969;
        public static int id_520 = 2130970119;
        public static int id_521 = 2130968603;
        public static int id_522 = 2130968682;
        public static int id_523 = 2130968776;
        public static int id_524 = 2130968850;
        public static int id_525 = 2130968925;
        public static int id_526 = 2130969041;
        public static int id_527 = 2130969144;
        public static int id_528 = 2130969246;
        public static int id_529 = 2130969302;
        public static int id_530 = 2130969397;
        public static int id_531 = 2130969647;
        public static int id_532 = 2130969891;
        public static int id_533 = 2130969970;
        public static int id_534 = 2130970120;
        public static int id_535 = 2130968604;
        public static int id_536 = 2130968683;
        public static int id_537 = 2130968777;
        public static int id_538 = 2130968851;
        public static int id_539 = 2130968926;
        public static int id_540 = 2130969042;
        public static int id_541 = 2130969145;
        public static int id_542 = 2130969247;
        public static int id_543 = 2130969303;
        public static int id_544 = 2130969399;
        public static int id_545 = 2130969648;
        public static int id_546 = 2130969895;
        public static int id_547 = 2130969971;
        public static int id_548 = 2130970121;
        public static int id_549 = 2130968605;
        public static int id_550 = 2130968684;
        public static int id_551 = 2130968778;
        public static int id_552 = 2130968852;
        public static int id_553 = 2130968927;
        public static int id_554 = 2130969043;
        public static int id_555 = 2130969147;
        public static int id_556 = 2130969251;
        public static int id_557 = 2130969304;
        public static int id_558 = 2130969402;
        public static int id_559 = 2130969659;
        public static int id_560 = 2130969906;
        public static int id_561 = 2130969972;
        public static int id_562 = 2130970122;
        public static int id_563 = 2130968606;
        public static int id_564 = 2130968685;
        public static int id_565 = 2130968782;
        public static int id_566 = 2130968853;
        public static int id_567 = 2130968930;
        public static int id_568 = 2130969044;
        public static int id_569 = 2130969148;
        public static int id_570 = 2130969252;
        public static int id_571 = 2130969306;
        public static int id_572 = 2130969407;
        public static int id_573 = 2130969661;
        public static int id_574 = 2130969907;
        public static int id_575 = 2130969975;
        public static int id_576 = 2130970125;
        public static int id_577 = 2130968607;
        public static int id_578 = 2130968686;
        public static int id_579 = 2130968784;
        public static int id_580 = 2130968854;
        public static int id_581 = 2130968939;
        public static int id_582 = 2130969045;
        public static int id_583 = 2130969149;
        public static int id_584 = 2130969253;
        public static int id_585 = 2130969307;
        public static int id_586 = 2130969408;
        public static int id_587 = 2130969662;
        public static int id_588 = 2130969910;
        public static int id_589 = 2130969976;
        public static int id_590 = 2130970126;
        public static int id_591 = 2130968609;
        public static int id_592 = 2130968687;
        public static int id_593 = 2130968785;
        public static int id_594 = 2130968855;
        public static int id_595 = 2130968944;
        public static int id_596 = 2130969046;
        public static int id_597 = 2130969150;
        public static int id_598 = 2130969254;
        public static int id_599 = 2130969308;
        public static int id_600 = 2130969409;
        /**
         * Holds 2130969673, which appears in many Styleable arrays, among them styleable_1141,
         * styleable_1121 and styleable_1147, usually next to the value of id_641.
         */
        public static int id_601 = 2130969673;
        public static int id_602 = 2130969911;
        public static int id_603 = 2130969977;
        public static int id_604 = 2130970127;
        /**
         * This run, id_605 to id_617, holds thirteen fields again, and the runs stay at thirteen
         * fields up to id_695.
         */
        public static int id_605 = 2130968610;
        public static int id_606 = 2130968691;
        public static int id_607 = 2130968786;
        public static int id_608 = 2130968856;
        public static int id_609 = 2130968945;
        public static int id_610 = 2130969047;
        public static int id_611 = 2130969153;
        public static int id_612 = 2130969255;
        public static int id_613 = 2130969309;
        public static int id_614 = 2130969411;
        public static int id_615 = 2130969674;
        public static int id_616 = 2130969914;
        public static int id_617 = 2130969979;
        public static int id_618 = 2130968611;
        public static int id_619 = 2130968692;
        public static int id_620 = 2130968787;
        public static int id_621 = 2130968857;
        public static int id_622 = 2130968949;
        public static int id_623 = 2130969049;
        public static int id_624 = 2130969154;
        public static int id_625 = 2130969256;
        public static int id_626 = 2130969310;
        public static int id_627 = 2130969417;
        public static int id_628 = 2130969675;
        public static int id_629 = 2130969915;
        public static int id_630 = 2130969981;
        public static int id_631 = 2130968612;
        /**
         * Holds 2130968719, the only entry of Styleable.styleable_1122 and the first entry of
         * styleable_1118.
         */
        public static int id_632 = 2130968719;
        public static int id_633 = 2130968788;
        public static int id_634 = 2130968858;
        public static int id_635 = 2130968950;
        public static int id_636 = 2130969050;
        public static int id_637 = 2130969156;
        public static int id_638 = 2130969257;
        public static int id_639 = 2130969311;
        public static int id_640 = 2130969418;
        /**
         * Holds 2130969676, which follows the value of id_601 in several Styleable arrays, such as
         * styleable_1141, where the pair makes up the whole array.
         */
        public static int id_641 = 2130969676;
        public static int id_642 = 2130969916;
        public static int id_643 = 2130969987;
        public static int id_644 = 2130968613;
        public static int id_645 = 2130968720;
        public static int id_646 = 2130968791;
        public static int id_647 = 2130968859;
        public static int id_648 = 2130968951;
        public static int id_649 = 2130969051;
        public static int id_650 = 2130969157;
        public static int id_651 = 2130969258;
        public static int id_652 = 2130969312;
        public static int id_653 = 2130969430;
        public static int id_654 = 2130969677;
        public static int id_655 = 2130969917;
        public static int id_656 = 2130969991;
        public static int id_657 = 2130968614;
        public static int id_658 = 2130968722;
        public static int id_659 = 2130968792;
        public static int id_660 = 2130968860;
        public static int id_661 = 2130968952;
        public static int id_662 = 2130969052;
        public static int id_663 = 2130969158;
        public static int id_664 = 2130969259;
        public static int id_665 = 2130969313;
        public static int id_666 = 2130969459;
        public static int id_667 = 2130969686;
        public static int id_668 = 2130969918;
        public static int id_669 = 2130969992;
        public static int id_670 = 2130968615;
        public static int id_671 = 2130968723;
        public static int id_672 = 2130968793;
        public static int id_673 = 2130968861;
        public static int id_674 = 2130968953;
        public static int id_675 = 2130969053;
        public static int id_676 = 2130969162;
        public static int id_677 = 2130969260;
        public static int id_678 = 2130969317;
        public static int id_679 = 2130969467;
        public static int id_680 = 2130969688;
        public static int id_681 = 2130969919;
        public static int id_682 = 2130969993;
        public static int id_683 = 2130968616;
        public static int id_684 = 2130968724;
        public static int id_685 = 2130968794;
        public static int id_686 = 2130968862;
        public static int id_687 = 2130968954;
        public static int id_688 = 2130969054;
        public static int id_689 = 2130969163;
        public static int id_690 = 2130969261;
        public static int id_691 = 2130969318;
        public static int id_692 = 2130969468;
        public static int id_693 = 2130969689;
        public static int id_694 = 2130969920;
        /**
         * id_695 closes the last run of thirteen, id_683 to id_695, which climbs from 2130968616
         * to 2130970002.
         */
        public static int id_695 = 2130970002;
    }
    /**
     * Holds three int fields. Their values are 2131034112, 2131034113 and 2131034115; 2131034114
     * is skipped, so the values can't be derived from the field numbers.
     */
    public static final class Bool {
        private Bool() { }
        public static int bool_1 = 2131034112;
        public static int bool_2 = 2131034113;
        public static int bool_3 = 2131034115;
    }
    /**
     * Holds 181 int fields in short rising runs. From color_1 to color_78 each run has three
     * fields; from color_79 to color_178 each run has four; color_179 to color_181 close with a
     * run of three. Within a run the values climb steeply, while matching positions in later runs
     * climb slowly.
     */
    public static final class Color2 {
        private Color2() { }
        /**
         * The first run of three: 2131099743, then 2131099967, then 2131100176, each larger than
         * the one before.
         */
        public static int color_1 = 2131099743;
        public static int color_2 = 2131099967;
        public static int color_3 = 2131100176;
        public static int color_4 = 2131099745;
        public static int color_5 = 2131099968;
        public static int color_6 = 2131100179;
        public static int color_7 = 2131099746;
        public static int color_8 = 2131099969;
        public static int color_9 = 2131100180;
        public static int color_10 = 2131099774;
        public static int color_11 = 2131099970;
        public static int color_12 = 2131100181;
        public static int color_13 = 2131099775;
        public static int color_14 = 2131099971;
        public static int color_15 = 2131100182;
        public static int color_16 = 2131099776;
        public static int color_17 = 2131099972;
        public static int color_18 = 2131100183;
        public static int color_19 = 2131099777;
        public static int color_20 = 2131100001;
        public static int color_21 = 2131100188;
        public static int color_22 = 2131099778;
        public static int color_23 = 2131100002;
        public static int color_24 = 2131100189;
        public static int color_25 = 2131099779;
        public static int color_26 = 2131100008;
        public static int color_27 = 2131100190;
        public static int color_28 = 2131099793;
        public static int color_29 = 2131100009;
        public static int color_30 = 2131100191;
        public static int color_31 = 2131099794;
        public static int color_32 = 2131100037;
        public static int color_33 = 2131100193;
        public static int color_34 = 2131099807;
        public static int color_35 = 2131100038;
        public static int color_36 = 2131100194;
        public static int color_37 = 2131099808;
        public static int color_38 = 2131100100;
        public static int color_39 = 2131100195;
        public static int color_40 = 2131099809;
        public static int color_41 = 2131100101;
        public static int color_42 = 2131100196;
        public static int color_43 = 2131099810;
        public static int color_44 = 2131100102;
        public static int color_45 = 2131100197;
        public static int color_46 = 2131099821;
        public static int color_47 = 2131100104;
        public static int color_48 = 2131100198;
        public static int color_49 = 2131099931;
        public static int color_50 = 2131100105;
        public static int color_51 = 2131100199;
        public static int color_52 = 2131099932;
        public static int color_53 = 2131100106;
        public static int color_54 = 2131100200;
        public static int color_55 = 2131099933;
        public static int color_56 = 2131100107;
        public static int color_57 = 2131100201;
        public static int color_58 = 2131099934;
        public static int color_59 = 2131100108;
        public static int color_60 = 2131100202;
        public static int color_61 = 2131099935;
        public static int color_62 = 2131100109;
        public static int color_63 = 2131100203;
        public static int color_64 = 2131099936;
        public static int color_65 = 2131100110;
        public static int color_66 = 2131100204;
        public static int color_67 = 2131099937;
        public static int color_68 = 2131100111;
        public static int color_69 = 2131100205;
        public static int color_70 = 2131099938;
        public static int color_71 = 2131100112;
        public static int color_72 = 2131100206;
        public static int color_73 = 2131099939;
        public static int color_74 = 2131100113;
        public static int color_75 = 2131100207;
        public static int color_76 = 2131099940;
        public static int color_77 = 2131100114;
        public static int color_78 = 2131100212;
        /**
         * The value drops here to 2131099688, the smallest in Color2, and runs of four begin.
         * color_79 to color_82 climb from 2131099688 to 2131100213.
         */
        public static int color_79 = 2131099688;
        public static int color_80 = 2131099941;
        public static int color_81 = 2131100115;
        public static int color_82 = 2131100213;
        public static int color_83 = 2131099689;
        public static int color_84 = 2131099942;
        public static int color_85 = 2131100116;
        public static int color_86 = 2131100264;
        public static int color_87 = 2131099690;
        public static int color_88 = 2131099943;
        public static int color_89 = 2131100117;
        public static int color_90 = 2131100265;
        public static int color_91 = 2131099691;
        public static int color_92 = 2131099944;
        public static int color_93 = 2131100118;
        public static int color_94 = 2131100266;
        public static int color_95 = 2131099692;
        public static int color_96 = 2131099945;
        public static int color_97 = 2131100119;
        public static int color_98 = 2131100267;
        public static int color_99 = 2131099695;
        public static int color_100 = 2131099946;
        public static int color_101 = 2131100120;
        public static int color_102 = 2131100268;
        public static int color_103 = 2131099696;
        public static int color_104 = 2131099947;
        public static int color_105 = 2131100121;
        public static int color_106 = 2131100269;
        public static int color_107 = 2131099697;
        public static int color_108 = 2131099948;
        public static int color_109 = 2131100157;
        public static int color_110 = 2131100270;
        public static int color_111 = 2131099698;
        public static int color_112 = 2131099949;
        public static int color_113 = 2131100158;
        public static int color_114 = 2131100271;
        public static int color_115 = 2131099699;
        public static int color_116 = 2131099950;
        public static int color_117 = 2131100159;
        public static int color_118 = 2131100283;
        public static int color_119 = 2131099700;
        public static int color_120 = 2131099951;
        public static int color_121 = 2131100160;
        public static int color_122 = 2131100284;
        public static int color_123 = 2131099701;
        public static int color_124 = 2131099952;
        public static int color_125 = 2131100161;
        public static int color_126 = 2131100303;
        public static int color_127 = 2131099702;
        public static int color_128 = 2131099953;
        public static int color_129 = 2131100162;
        public static int color_130 = 2131100304;
        public static int color_131 = 2131099703;
        public static int color_132 = 2131099954;
        public static int color_133 = 2131100163;
        public static int color_134 = 2131100305;
        public static int color_135 = 2131099704;
        public static int color_136 = 2131099955;
        public static int color_137 = 2131100164;
        public static int color_138 = 2131100306;
        public static int color_139 = 2131099705;
        public static int color_140 = 2131099956;
        public static int color_141 = 2131100165;
        public static int color_142 = 2131100330;
        public static int color_143 = 2131099706;
        public static int color_144 = 2131099957;
        public static int color_145 = 2131100166;
        public static int color_146 = 2131100331;
        public static int color_147 = 2131099707;
        public static int color_148 = 2131099958;
        public static int color_149 = 2131100167;
        public static int color_150 = 2131100332;
        public static int color_151 = 2131099708;
        public static int color_152 = 2131099959;
        public static int color_153 = 2131100168;
        public static int color_154 = 2131100333;
        public static int color_155 = 2131099709;
        public static int color_156 = 2131099960;
        public static int color_157 = 2131100169;
        public static int color_158 = 2131100334;
        public static int color_159 = 2131099710;
        public static int color_160 = 2131099961;
        public static int color_161 = 2131100170;
        public static int color_162 = 2131100335;
        public static int color_163 = 2131099711;
        public static int color_164 = 2131099962;
        public static int color_165 = 2131100171;
        public static int color_166 = 2131100340;
        public static int color_167 = 2131099712;
        public static int color_168 = 2131099963;
        public static int color_169 = 2131100172;
        public static int color_170 = 2131100341;
        public static int color_171 = 2131099713;
        public static int color_172 = 2131099964;
        public static int color_173 = 2131100173;
        public static int color_174 = 2131100373;
        public static int color_175 = 2131099714;
        public static int color_176 = 2131099965;
        public static int color_177 = 2131100174;
        public static int color_178 = 2131100374;
        /**
         * The last run is back to three fields (color_179 to color_181), because 181 fields do not
         * divide evenly into the runs of four that started at color_79.
         */
        public static int color_179 = 2131099742;
        public static int color_180 = 2131099966;
        public static int color_181 = 2131100175;
    }
    /**
     * Holds 329 int fields. Runs of six cover dimen_1 to dimen_156 (26 runs) and dimen_276 to
     * dimen_329 (9 runs). Runs of seven cover dimen_157 to dimen_275 (17 runs). Each run climbs
     * from about 2131165200 up to 2131166570 or beyond.
     */
    public static final class Dimen {
        private Dimen() { }
        /**
         * The first run: 2131165210, 2131165266, 2131165375, 2131166570, 2131166625, 2131166680,
         * each larger than the one before.
         */
        public static int dimen_1 = 2131165210;
        public static int dimen_2 = 2131165266;
        public static int dimen_3 = 2131165375;
        public static int dimen_4 = 2131166570;
        public static int dimen_5 = 2131166625;
        public static int dimen_6 = 2131166680;
        public static int dimen_7 = 2131165211;
        public static int dimen_8 = 2131165271;
        public static int dimen_9 = 2131165376;
        public static int dimen_10 = 2131166571;
        public static int dimen_11 = 2131166626;
        public static int dimen_12 = 2131166681;
        public static int dimen_13 = 2131165212;
        public static int dimen_14 = 2131165309;
        public static int dimen_15 = 2131165377;
        public static int dimen_16 = 2131166572;
        public static int dimen_17 = 2131166627;
        public static int dimen_18 = 2131166705;
        public static int dimen_19 = 2131165213;
        public static int dimen_20 = 2131165310;
        public static int dimen_21 = 2131165378;
        public static int dimen_22 = 2131166573;
        public static int dimen_23 = 2131166628;
        public static int dimen_24 = 2131166706;
        public static int dimen_25 = 2131165214;
        public static int dimen_26 = 2131165311;
        public static int dimen_27 = 2131165379;
        public static int dimen_28 = 2131166574;
        public static int dimen_29 = 2131166629;
        public static int dimen_30 = 2131166707;
        public static int dimen_31 = 2131165215;
        public static int dimen_32 = 2131165314;
        public static int dimen_33 = 2131165380;
        public static int dimen_34 = 2131166575;
        public static int dimen_35 = 2131166630;
        public static int dimen_36 = 2131166718;
        public static int dimen_37 = 2131165216;
        public static int dimen_38 = 2131165315;
        public static int dimen_39 = 2131165381;
        public static int dimen_40 = 2131166577;
        public static int dimen_41 = 2131166631;
        public static int dimen_42 = 2131166719;
        public static int dimen_43 = 2131165217;
        public static int dimen_44 = 2131165316;
        public static int dimen_45 = 2131165382;
        public static int dimen_46 = 2131166578;
        public static int dimen_47 = 2131166632;
        public static int dimen_48 = 2131166720;
        public static int dimen_49 = 2131165218;
        public static int dimen_50 = 2131165317;
        public static int dimen_51 = 2131165383;
        public static int dimen_52 = 2131166579;
        public static int dimen_53 = 2131166633;
        public static int dimen_54 = 2131166721;
        public static int dimen_55 = 2131165219;
        public static int dimen_56 = 2131165318;
        public static int dimen_57 = 2131165384;
        public static int dimen_58 = 2131166580;
        public static int dimen_59 = 2131166634;
        public static int dimen_60 = 2131166724;
        public static int dimen_61 = 2131165220;
        public static int dimen_62 = 2131165319;
        public static int dimen_63 = 2131165388;
        public static int dimen_64 = 2131166581;
        public static int dimen_65 = 2131166635;
        public static int dimen_66 = 2131166725;
        public static int dimen_67 = 2131165221;
        public static int dimen_68 = 2131165320;
        public static int dimen_69 = 2131165389;
        public static int dimen_70 = 2131166583;
        public static int dimen_71 = 2131166636;
        public static int dimen_72 = 2131166726;
        public static int dimen_73 = 2131165222;
        public static int dimen_74 = 2131165322;
        public static int dimen_75 = 2131166395;
        public static int dimen_76 = 2131166584;
        public static int dimen_77 = 2131166637;
        public static int dimen_78 = 2131166727;
        public static int dimen_79 = 2131165223;
        public static int dimen_80 = 2131165323;
        public static int dimen_81 = 2131166396;
        public static int dimen_82 = 2131166585;
        public static int dimen_83 = 2131166638;
        public static int dimen_84 = 2131166728;
        public static int dimen_85 = 2131165224;
        public static int dimen_86 = 2131165324;
        public static int dimen_87 = 2131166397;
        public static int dimen_88 = 2131166586;
        public static int dimen_89 = 2131166640;
        public static int dimen_90 = 2131166729;
        public static int dimen_91 = 2131165225;
        public static int dimen_92 = 2131165328;
        public static int dimen_93 = 2131166443;
        public static int dimen_94 = 2131166587;
        public static int dimen_95 = 2131166641;
        public static int dimen_96 = 2131166731;
        public static int dimen_97 = 2131165226;
        public static int dimen_98 = 2131165338;
        public static int dimen_99 = 2131166444;
        public static int dimen_100 = 2131166588;
        public static int dimen_101 = 2131166642;
        public static int dimen_102 = 2131166732;
        public static int dimen_103 = 2131165227;
        public static int dimen_104 = 2131165339;
        public static int dimen_105 = 2131166445;
        public static int dimen_106 = 2131166590;
        public static int dimen_107 = 2131166643;
        public static int dimen_108 = 2131166733;
        public static int dimen_109 = 2131165228;
        public static int dimen_110 = 2131165340;
        public static int dimen_111 = 2131166446;
        public static int dimen_112 = 2131166591;
        public static int dimen_113 = 2131166644;
        public static int dimen_114 = 2131166734;
        public static int dimen_115 = 2131165229;
        public static int dimen_116 = 2131165341;
        public static int dimen_117 = 2131166447;
        public static int dimen_118 = 2131166592;
        public static int dimen_119 = 2131166645;
        public static int dimen_120 = 2131166749;
        public static int dimen_121 = 2131165230;
        public static int dimen_122 = 2131165342;
        public static int dimen_123 = 2131166448;
        public static int dimen_124 = 2131166593;
        public static int dimen_125 = 2131166646;
        public static int dimen_126 = 2131166750;
        public static int dimen_127 = 2131165231;
        public static int dimen_128 = 2131165343;
        public static int dimen_129 = 2131166449;
        public static int dimen_130 = 2131166594;
        public static int dimen_131 = 2131166647;
        public static int dimen_132 = 2131166751;
        public static int dimen_133 = 2131165232;
        public static int dimen_134 = 2131165344;
        public static int dimen_135 = 2131166458;
        public static int dimen_136 = 2131166595;
        public static int dimen_137 = 2131166648;
        public static int dimen_138 = 2131166752;
        public static int dimen_139 = 2131165233;
        public static int dimen_140 = 2131165345;
        public static int dimen_141 = 2131166459;
        public static int dimen_142 = 2131166596;
        public static int dimen_143 = 2131166649;
        public static int dimen_144 = 2131166753;
        public static int dimen_145 = 2131165234;
        public static int dimen_146 = 2131165346;
        public static int dimen_147 = 2131166460;
        public static int dimen_148 = 2131166597;
        public static int dimen_149 = 2131166650;
        public static int dimen_150 = 2131166754;
        public static int dimen_151 = 2131165235;
        public static int dimen_152 = 2131165348;
        public static int dimen_153 = 2131166493;
        public static int dimen_154 = 2131166598;
        public static int dimen_155 = 2131166651;
        public static int dimen_156 = 2131166755;
        /**
         * dimen_157 holds 2131165184, the smallest value in Dimen, and starts the first run of
         * seven. The seventh position later reaches values such as 2131167034 at dimen_226.
         */
        public static int dimen_157 = 2131165184;
        public static int dimen_158 = 2131165236;
        public static int dimen_159 = 2131165349;
        public static int dimen_160 = 2131166494;
        public static int dimen_161 = 2131166599;
        public static int dimen_162 = 2131166652;
        public static int dimen_163 = 2131166756;
        public static int dimen_164 = 2131165185;
        public static int dimen_165 = 2131165237;
        public static int dimen_166 = 2131165350;
        public static int dimen_167 = 2131166495;
        public static int dimen_168 = 2131166600;
        public static int dimen_169 = 2131166653;
        public static int dimen_170 = 2131166757;
        public static int dimen_171 = 2131165186;
        public static int dimen_172 = 2131165238;
        public static int dimen_173 = 2131165351;
        public static int dimen_174 = 2131166506;
        public static int dimen_175 = 2131166601;
        public static int dimen_176 = 2131166654;
        public static int dimen_177 = 2131166758;
        public static int dimen_178 = 2131165187;
        public static int dimen_179 = 2131165239;
        public static int dimen_180 = 2131165352;
        public static int dimen_181 = 2131166507;
        public static int dimen_182 = 2131166602;
        public static int dimen_183 = 2131166655;
        public static int dimen_184 = 2131166759;
        public static int dimen_185 = 2131165188;
        public static int dimen_186 = 2131165240;
        public static int dimen_187 = 2131165353;
        public static int dimen_188 = 2131166546;
        public static int dimen_189 = 2131166603;
        public static int dimen_190 = 2131166656;
        public static int dimen_191 = 2131166760;
        public static int dimen_192 = 2131165189;
        public static int dimen_193 = 2131165241;
        public static int dimen_194 = 2131165354;
        public static int dimen_195 = 2131166547;
        public static int dimen_196 = 2131166604;
        public static int dimen_197 = 2131166657;
        public static int dimen_198 = 2131166761;
        public static int dimen_199 = 2131165190;
        public static int dimen_200 = 2131165242;
        public static int dimen_201 = 2131165355;
        public static int dimen_202 = 2131166548;
        public static int dimen_203 = 2131166605;
        public static int dimen_204 = 2131166658;
        public static int dimen_205 = 2131166762;
        public static int dimen_206 = 2131165191;
        public static int dimen_207 = 2131165246;
        public static int dimen_208 = 2131165356;
        public static int dimen_209 = 2131166549;
        public static int dimen_210 = 2131166606;
        public static int dimen_211 = 2131166659;
        public static int dimen_212 = 2131166763;
        public static int dimen_213 = 2131165192;
        public static int dimen_214 = 2131165247;
        public static int dimen_215 = 2131165357;
        public static int dimen_216 = 2131166550;
        public static int dimen_217 = 2131166607;
        public static int dimen_218 = 2131166660;
        public static int dimen_219 = 2131166989;
        public static int dimen_220 = 2131165193;
        public static int dimen_221 = 2131165248;
        public static int dimen_222 = 2131165358;
        public static int dimen_223 = 2131166551;
        public static int dimen_224 = 2131166608;
        public static int dimen_225 = 2131166661;
        public static int dimen_226 = 2131167034;
        public static int dimen_227 = 2131165194;
        public static int dimen_228 = 2131165249;
        public static int dimen_229 = 2131165359;
        public static int dimen_230 = 2131166552;
        public static int dimen_231 = 2131166609;
        public static int dimen_232 = 2131166662;
        public static int dimen_233 = 2131167035;
        public static int dimen_234 = 2131165195;
        public static int dimen_235 = 2131165250;
        public static int dimen_236 = 2131165360;
        public static int dimen_237 = 2131166553;
        public static int dimen_238 = 2131166610;
        public static int dimen_239 = 2131166663;
        public static int dimen_240 = 2131167036;
        public static int dimen_241 = 2131165196;
        public static int dimen_242 = 2131165251;
        public static int dimen_243 = 2131165361;
        public static int dimen_244 = 2131166554;
        public static int dimen_245 = 2131166611;
        public static int dimen_246 = 2131166664;
        public static int dimen_247 = 2131167037;
        public static int dimen_248 = 2131165197;
        public static int dimen_249 = 2131165252;
        public static int dimen_250 = 2131165362;
        public static int dimen_251 = 2131166555;
        public static int dimen_252 = 2131166612;
        public static int dimen_253 = 2131166665;
        public static int dimen_254 = 2131167038;
        public static int dimen_255 = 2131165198;
        public static int dimen_256 = 2131165253;
        public static int dimen_257 = 2131165363;
        public static int dimen_258 = 2131166558;
        public static int dimen_259 = 2131166613;
        public static int dimen_260 = 2131166666;
        public static int dimen_261 = 2131167039;
        public static int dimen_262 = 2131165199;
        public static int dimen_263 = 2131165254;
        public static int dimen_264 = 2131165364;
        public static int dimen_265 = 2131166559;
        public static int dimen_266 = 2131166614;
        public static int dimen_267 = 2131166667;
        public static int dimen_268 = 2131167040;
        public static int dimen_269 = 2131165200;
        public static int dimen_270 = 2131165255;
        public static int dimen_271 = 2131165365;
        public static int dimen_272 = 2131166560;
        public static int dimen_273 = 2131166615;
        public static int dimen_274 = 2131166668;
        public static int dimen_275 = 2131167041;
        /**
         * From here runs return to six fields. The seventh position that ended each run up to
         * dimen_275 no longer appears, so the last field of each run here is in the 2131166669 to
         * 2131166679 range.
         */
        public static int dimen_276 = 2131165201;
        public static int dimen_277 = 2131165256;
        public static int dimen_278 = 2131165366;
        public static int dimen_279 = 2131166561;
        public static int dimen_280 = 2131166616;
        public static int dimen_281 = 2131166669;
        public static int dimen_282 = 2131165202;
        public static int dimen_283 = 2131165257;
        public static int dimen_284 = 2131165367;
        public static int dimen_285 = 2131166562;
        public static int dimen_286 = 2131166617;
        public static int dimen_287 = 2131166670;
        public static int dimen_288 = 2131165203;
        public static int dimen_289 = 2131165258;
        public static int dimen_290 = 2131165368;
        public static int dimen_291 = 2131166563;
        public static int dimen_292 = 2131166618;
        public static int dimen_293 = 2131166671;
        public static int dimen_294 = 2131165204;
        public static int dimen_295 = 2131165259;
        public static int dimen_296 = 2131165369;
        public static int dimen_297 = 2131166564;
        public static int dimen_298 = 2131166619;
        public static int dimen_299 = 2131166672;
        public static int dimen_300 = 2131165205;
        public static int dimen_301 = 2131165260;
        public static int dimen_302 = 2131165370;
        public static int dimen_303 = 2131166565;
        public static int dimen_304 = 2131166620;
        public static int dimen_305 = 2131166673;
        public static int dimen_306 = 2131165206;
        public static int dimen_307 = 2131165261;
        public static int dimen_308 = 2131165371;
        public static int dimen_309 = 2131166566;
        public static int dimen_310 = 2131166621;
        public static int dimen_311 = 2131166676;
        public static int dimen_312 = 2131165207;
        public static int dimen_313 = 2131165262;
        public static int dimen_314 = 2131165372;
        public static int dimen_315 = 2131166567;
        public static int dimen_316 = 2131166622;
        public static int dimen_317 = 2131166677;
        public static int dimen_318 = 2131165208;
        public static int dimen_319 = 2131165263;
        public static int dimen_320 = 2131165373;
        public static int dimen_321 = 2131166568;
        public static int dimen_322 = 2131166623;
        public static int dimen_323 = 2131166678;
        public static int dimen_324 = 2131165209;
        public static int dimen_325 = 2131165264;
        public static int dimen_326 = 2131165374;
        public static int dimen_327 = 2131166569;
        public static int dimen_328 = 2131166624;
        public static int dimen_329 = 2131166679;
    }
    /**
     * Holds 129 int fields. mipmap_1 to mipmap_52 come in 26 rising pairs, mipmap_53 to mipmap_127
     * in 25 rising triples, and mipmap_128 and mipmap_129 form a last pair.
     */
    public static final class Mipmap {
        private Mipmap() { }
        /**
         * The first pair: 2131230754 then 2131230951. The first members of the pairs step by one
         * from here (mipmap_3 is 2131230755), while the second members jump unevenly.
         */
        public static int mipmap_1 = 2131230754;
        public static int mipmap_2 = 2131230951;
        public static int mipmap_3 = 2131230755;
        public static int mipmap_4 = 2131230952;
        public static int mipmap_5 = 2131230756;
        public static int mipmap_6 = 2131230957;
        public static int mipmap_7 = 2131230757;
        public static int mipmap_8 = 2131230958;
        public static int mipmap_9 = 2131230758;
        public static int mipmap_10 = 2131230959;
        public static int mipmap_11 = 2131230759;
        public static int mipmap_12 = 2131230960;
        public static int mipmap_13 = 2131230760;
        public static int mipmap_14 = 2131230974;
        public static int mipmap_15 = 2131230761;
        public static int mipmap_16 = 2131230976;
        public static int mipmap_17 = 2131230762;
        public static int mipmap_18 = 2131230977;
        public static int mipmap_19 = 2131230763;
        public static int mipmap_20 = 2131230978;
        public static int mipmap_21 = 2131230764;
        public static int mipmap_22 = 2131230979;
        public static int mipmap_23 = 2131230765;
        public static int mipmap_24 = 2131230980;
        public static int mipmap_25 = 2131230766;
        /**
         * The second member of the pair jumps here from 2131230980 (mipmap_24) to 2131232670, so
         * the gaps between pairs are not regular.
         */
        public static int mipmap_26 = 2131232670;
        public static int mipmap_27 = 2131230767;
        public static int mipmap_28 = 2131232725;
        public static int mipmap_29 = 2131230768;
        public static int mipmap_30 = 2131232728;
        public static int mipmap_31 = 2131230769;
        public static int mipmap_32 = 2131232750;
        public static int mipmap_33 = 2131230770;
        public static int mipmap_34 = 2131232763;
        public static int mipmap_35 = 2131230771;
        public static int mipmap_36 = 2131232773;
        public static int mipmap_37 = 2131230772;
        public static int mipmap_38 = 2131232774;
        public static int mipmap_39 = 2131230773;
        public static int mipmap_40 = 2131232775;
        public static int mipmap_41 = 2131230774;
        public static int mipmap_42 = 2131232776;
        public static int mipmap_43 = 2131230775;
        public static int mipmap_44 = 2131232987;
        public static int mipmap_45 = 2131230776;
        public static int mipmap_46 = 2131232988;
        public static int mipmap_47 = 2131230777;
        public static int mipmap_48 = 2131232989;
        public static int mipmap_49 = 2131230778;
        public static int mipmap_50 = 2131232990;
        public static int mipmap_51 = 2131230779;
        public static int mipmap_52 = 2131232991;
        /**
         * mipmap_53 holds 2131230728, the smallest value in the class, and the runs become
         * triples: a low value, a middle value near 2131230780, and a high value above 2131232990.
         */
        public static int mipmap_53 = 2131230728;
        public static int mipmap_54 = 2131230780;
        public static int mipmap_55 = 2131232992;
        public static int mipmap_56 = 2131230729;
        public static int mipmap_57 = 2131230781;
        public static int mipmap_58 = 2131232994;
        public static int mipmap_59 = 2131230730;
        public static int mipmap_60 = 2131230782;
        public static int mipmap_61 = 2131232995;
        public static int mipmap_62 = 2131230731;
        public static int mipmap_63 = 2131230783;
        public static int mipmap_64 = 2131232996;
        public static int mipmap_65 = 2131230732;
        public static int mipmap_66 = 2131230784;
        public static int mipmap_67 = 2131233004;
        public static int mipmap_68 = 2131230733;
        public static int mipmap_69 = 2131230785;
        public static int mipmap_70 = 2131233206;
        public static int mipmap_71 = 2131230734;
        public static int mipmap_72 = 2131230786;
        public static int mipmap_73 = 2131233207;
        public static int mipmap_74 = 2131230735;
        public static int mipmap_75 = 2131230787;
        public static int mipmap_76 = 2131233208;
        public static int mipmap_77 = 2131230736;
        public static int mipmap_78 = 2131230788;
        public static int mipmap_79 = 2131233209;
        public static int mipmap_80 = 2131230737;
        public static int mipmap_81 = 2131230789;
        public static int mipmap_82 = 2131233210;
        public static int mipmap_83 = 2131230738;
        public static int mipmap_84 = 2131230790;
        public static int mipmap_85 = 2131233211;
        public static int mipmap_86 = 2131230739;
        public static int mipmap_87 = 2131230793;
        public static int mipmap_88 = 2131233212;
        public static int mipmap_89 = 2131230740;
        public static int mipmap_90 = 2131230794;
        public static int mipmap_91 = 2131233214;
        public static int mipmap_92 = 2131230741;
        public static int mipmap_93 = 2131230795;
        public static int mipmap_94 = 2131233216;
        public static int mipmap_95 = 2131230742;
        public static int mipmap_96 = 2131230796;
        public static int mipmap_97 = 2131233217;
        public static int mipmap_98 = 2131230743;
        public static int mipmap_99 = 2131230797;
        public static int mipmap_100 = 2131233218;
        public static int mipmap_101 = 2131230744;
        public static int mipmap_102 = 2131230801;
        public static int mipmap_103 = 2131233219;
        public static int mipmap_104 = 2131230745;
        public static int mipmap_105 = 2131230802;
        public static int mipmap_106 = 2131233289;
        public static int mipmap_107 = 2131230746;
        public static int mipmap_108 = 2131230803;
        public static int mipmap_109 = 2131233291;
        public static int mipmap_110 = 2131230747;
        public static int mipmap_111 = 2131230804;
        public static int mipmap_112 = 2131233293;
        public static int mipmap_113 = 2131230748;
        public static int mipmap_114 = 2131230805;
        public static int mipmap_115 = 2131233297;
        public static int mipmap_116 = 2131230749;
        public static int mipmap_117 = 2131230806;
        public static int mipmap_118 = 2131233353;
        public static int mipmap_119 = 2131230750;
        public static int mipmap_120 = 2131230883;
        public static int mipmap_121 = 2131233359;
        public static int mipmap_122 = 2131230751;
        public static int mipmap_123 = 2131230884;
        public static int mipmap_124 = 2131233368;
        public static int mipmap_125 = 2131230752;
        public static int mipmap_126 = 2131230949;
        public static int mipmap_127 = 2131233369;
        /**
         * The class ends with a pair, not a triple. mipmap_128 continues the low sequence at
         * 2131230753, one below mipmap_1, and mipmap_129 holds 2131230950, one below mipmap_2.
         */
        public static int mipmap_128 = 2131230753;
        public static int mipmap_129 = 2131230950;
    }
    /**
     * Holds 271 int fields. This nested class is named Integer, so inside ResourceIds the simple
     * name Integer means this class and not java.lang.Integer. Runs of five cover integer_1 to
     * integer_130 and integer_197 to integer_271; runs of six cover integer_131 to integer_196.
     */
    public static final class Integer {
        private Integer() { }
        /**
         * The first run of five: 2131296340, 2131296721, 2131297381, 2131297786, 2131298076, each
         * larger than the one before.
         */
        public static int integer_1 = 2131296340;
        public static int integer_2 = 2131296721;
        public static int integer_3 = 2131297381;
        public static int integer_4 = 2131297786;
        public static int integer_5 = 2131298076;
        public static int integer_6 = 2131296341;
        public static int integer_7 = 2131296734;
        public static int integer_8 = 2131297431;
        public static int integer_9 = 2131297809;
        public static int integer_10 = 2131298077;
        public static int integer_11 = 2131296342;
        public static int integer_12 = 2131296744;
        public static int integer_13 = 2131297432;
        public static int integer_14 = 2131297811;
        public static int integer_15 = 2131298080;
        public static int integer_16 = 2131296343;
        public static int integer_17 = 2131296745;
        public static int integer_18 = 2131297433;
        public static int integer_19 = 2131297815;
        public static int integer_20 = 2131298082;
        public static int integer_21 = 2131296344;
        public static int integer_22 = 2131296746;
        public static int integer_23 = 2131297434;
        public static int integer_24 = 2131297841;
        public static int integer_25 = 2131298090;
        public static int integer_26 = 2131296345;
        public static int integer_27 = 2131296747;
        public static int integer_28 = 2131297435;
        public static int integer_29 = 2131297845;
        public static int integer_30 = 2131298091;
        public static int integer_31 = 2131296346;
        public static int integer_32 = 2131296748;
        public static int integer_33 = 2131297436;
        public static int integer_34 = 2131297846;
        public static int integer_35 = 2131298101;
        public static int integer_36 = 2131296347;
        public static int integer_37 = 2131296755;
        public static int integer_38 = 2131297446;
        public static int integer_39 = 2131297849;
        public static int integer_40 = 2131298103;
        public static int integer_41 = 2131296348;
        public static int integer_42 = 2131296756;
        public static int integer_43 = 2131297447;
        public static int integer_44 = 2131297853;
        public static int integer_45 = 2131298107;
        public static int integer_46 = 2131296349;
        public static int integer_47 = 2131296760;
        public static int integer_48 = 2131297448;
        public static int integer_49 = 2131297855;
        public static int integer_50 = 2131298108;
        public static int integer_51 = 2131296350;
        public static int integer_52 = 2131296763;
        public static int integer_53 = 2131297449;
        public static int integer_54 = 2131297856;
        public static int integer_55 = 2131298109;
        public static int integer_56 = 2131296357;
        public static int integer_57 = 2131296770;
        public static int integer_58 = 2131297450;
        public static int integer_59 = 2131297857;
        public static int integer_60 = 2131298113;
        public static int integer_61 = 2131296358;
        public static int integer_62 = 2131296771;
        public static int integer_63 = 2131297451;
        public static int integer_64 = 2131297858;
        public static int integer_65 = 2131298115;
        public static int integer_66 = 2131296359;
        public static int integer_67 = 2131296789;
        public static int integer_68 = 2131297452;
        public static int integer_69 = 2131297871;
        public static int integer_70 = 2131298128;
        public static int integer_71 = 2131296361;
        public static int integer_72 = 2131296790;
        public static int integer_73 = 2131297453;
        public static int integer_74 = 2131297872;
        public static int integer_75 = 2131298129;
        public static int integer_76 = 2131296362;
        public static int integer_77 = 2131296791;
        public static int integer_78 = 2131297454;
        public static int integer_79 = 2131297873;
        public static int integer_80 = 2131298139;
        public static int integer_81 = 2131296363;
        public static int integer_82 = 2131296792;
        public static int integer_83 = 2131297455;
        public static int integer_84 = 2131297874;
        public static int integer_85 = 2131298156;
        public static int integer_86 = 2131296364;
        public static int integer_87 = 2131296793;
        public static int integer_88 = 2131297456;
        public static int integer_89 = 2131297875;
        public static int integer_90 = 2131298157;
        public static int integer_91 = 2131296366;
        public static int integer_92 = 2131296795;
        public static int integer_93 = 2131297458;
        public static int integer_94 = 2131297877;
        public static int integer_95 = 2131298158;
        public static int integer_96 = 2131296367;
        public static int integer_97 = 2131296824;
        public static int integer_98 = 2131297459;
        public static int integer_99 = 2131297878;
        public static int integer_100 = 2131298167;
        public static int integer_101 = 2131296368;
        public static int integer_102 = 2131296849;
        public static int integer_103 = 2131297460;
        public static int integer_104 = 2131297879;
        public static int integer_105 = 2131298172;
        public static int integer_106 = 2131296369;
        public static int integer_107 = 2131296885;
        public static int integer_108 = 2131297461;
        public static int integer_109 = 2131297882;
        public static int integer_110 = 2131298182;
        public static int integer_111 = 2131296370;
        public static int integer_112 = 2131296901;
        public static int integer_113 = 2131297462;
        public static int integer_114 = 2131297883;
        public static int integer_115 = 2131298184;
        public static int integer_116 = 2131296371;
        public static int integer_117 = 2131296902;
        public static int integer_118 = 2131297463;
        public static int integer_119 = 2131297892;
        public static int integer_120 = 2131298189;
        public static int integer_121 = 2131296373;
        public static int integer_122 = 2131296914;
        public static int integer_123 = 2131297464;
        public static int integer_124 = 2131297894;
        public static int integer_125 = 2131298190;
        public static int integer_126 = 2131296374;
        public static int integer_127 = 2131296928;
        public static int integer_128 = 2131297465;
        public static int integer_129 = 2131297917;
        public static int integer_130 = 2131298191;
        /**
         * integer_131 holds 2131296260, the smallest value in the class, and starts the eleven
         * runs of six. The sixth position reaches up to 2131298387 at integer_196.
         */
        public static int integer_131 = 2131296260;
        public static int integer_132 = 2131296375;
        public static int integer_133 = 2131296931;
        public static int integer_134 = 2131297466;
        public static int integer_135 = 2131297935;
        public static int integer_136 = 2131298192;
        public static int integer_137 = 2131296261;
        public static int integer_138 = 2131296378;
        public static int integer_139 = 2131296940;
        public static int integer_140 = 2131297479;
        public static int integer_141 = 2131297940;
        public static int integer_142 = 2131298193;
        public static int integer_143 = 2131296306;
        public static int integer_144 = 2131296380;
        public static int integer_145 = 2131296946;
        public static int integer_146 = 2131297499;
        public static int integer_147 = 2131297941;
        public static int integer_148 = 2131298281;
        public static int integer_149 = 2131296307;
        public static int integer_150 = 2131296383;
        public static int integer_151 = 2131296947;
        public static int integer_152 = 2131297531;
        public static int integer_153 = 2131297949;
        public static int integer_154 = 2131298285;
        public static int integer_155 = 2131296318;
        public static int integer_156 = 2131296387;
        public static int integer_157 = 2131296954;
        public static int integer_158 = 2131297532;
        public static int integer_159 = 2131297950;
        public static int integer_160 = 2131298288;
        public static int integer_161 = 2131296319;
        public static int integer_162 = 2131296403;
        public static int integer_163 = 2131296970;
        public static int integer_164 = 2131297534;
        public static int integer_165 = 2131297952;
        public static int integer_166 = 2131298297;
        public static int integer_167 = 2131296320;
        public static int integer_168 = 2131296433;
        public static int integer_169 = 2131296980;
        public static int integer_170 = 2131297537;
        public static int integer_171 = 2131297957;
        public static int integer_172 = 2131298345;
        public static int integer_173 = 2131296321;
        public static int integer_174 = 2131296439;
        public static int integer_175 = 2131296981;
        public static int integer_176 = 2131297538;
        public static int integer_177 = 2131297958;
        public static int integer_178 = 2131298353;
        public static int integer_179 = 2131296322;
        public static int integer_180 = 2131296499;
        public static int integer_181 = 2131296984;
        public static int integer_182 = 2131297542;
        public static int integer_183 = 2131297959;
        public static int integer_184 = 2131298385;
        public static int integer_185 = 2131296323;
        public static int integer_186 = 2131296513;
        public static int integer_187 = 2131296990;
        public static int integer_188 = 2131297549;
        public static int integer_189 = 2131297961;
        public static int integer_190 = 2131298386;
        public static int integer_191 = 2131296324;
        public static int integer_192 = 2131296524;
        public static int integer_193 = 2131297013;
        public static int integer_194 = 2131297551;
        public static int integer_195 = 2131297962;
        public static int integer_196 = 2131298387;
        /**
         * From here the runs are five fields long again, up to integer_271 at 2131298035.
         */
        public static int integer_197 = 2131296325;
        public static int integer_198 = 2131296533;
        public static int integer_199 = 2131297021;
        public static int integer_200 = 2131297565;
        public static int integer_201 = 2131297963;
        public static int integer_202 = 2131296326;
        public static int integer_203 = 2131296597;
        public static int integer_204 = 2131297025;
        public static int integer_205 = 2131297568;
        public static int integer_206 = 2131297975;
        public static int integer_207 = 2131296327;
        public static int integer_208 = 2131296614;
        public static int integer_209 = 2131297031;
        public static int integer_210 = 2131297574;
        public static int integer_211 = 2131297995;
        public static int integer_212 = 2131296328;
        public static int integer_213 = 2131296620;
        public static int integer_214 = 2131297059;
        public static int integer_215 = 2131297575;
        public static int integer_216 = 2131297998;
        public static int integer_217 = 2131296329;
        public static int integer_218 = 2131296642;
        public static int integer_219 = 2131297074;
        public static int integer_220 = 2131297577;
        public static int integer_221 = 2131298002;
        public static int integer_222 = 2131296330;
        public static int integer_223 = 2131296643;
        public static int integer_224 = 2131297082;
        public static int integer_225 = 2131297579;
        public static int integer_226 = 2131298010;
        public static int integer_227 = 2131296331;
        public static int integer_228 = 2131296646;
        public static int integer_229 = 2131297090;
        public static int integer_230 = 2131297582;
        public static int integer_231 = 2131298017;
        public static int integer_232 = 2131296332;
        public static int integer_233 = 2131296650;
        public static int integer_234 = 2131297153;
        public static int integer_235 = 2131297593;
        public static int integer_236 = 2131298024;
        public static int integer_237 = 2131296333;
        public static int integer_238 = 2131296656;
        public static int integer_239 = 2131297184;
        public static int integer_240 = 2131297631;
        public static int integer_241 = 2131298025;
        public static int integer_242 = 2131296334;
        public static int integer_243 = 2131296668;
        public static int integer_244 = 2131297198;
        public static int integer_245 = 2131297663;
        public static int integer_246 = 2131298026;
        public static int integer_247 = 2131296335;
        public static int integer_248 = 2131296685;
        public static int integer_249 = 2131297200;
        public static int integer_250 = 2131297665;
        public static int integer_251 = 2131298027;
        public static int integer_252 = 2131296336;
        public static int integer_253 = 2131296686;
        public static int integer_254 = 2131297209;
        public static int integer_255 = 2131297725;
        public static int integer_256 = 2131298031;
        public static int integer_257 = 2131296337;
        public static int integer_258 = 2131296693;
        public static int integer_259 = 2131297210;
        public static int integer_260 = 2131297755;
        public static int integer_261 = 2131298033;
        public static int integer_262 = 2131296338;
        public static int integer_263 = 2131296716;
        public static int integer_264 = 2131297293;
        public static int integer_265 = 2131297782;
        public static int integer_266 = 2131298034;
        public static int integer_267 = 2131296339;
        public static int integer_268 = 2131296719;
        public static int integer_269 = 2131297323;
        public static int integer_270 = 2131297785;
        public static int integer_271 = 2131298035;
    }
    /**
     * Holds 21 int fields whose values rise with every field number, from 2131361792 to
     * 2131361825, with gaps. 2131361794, 2131361798 and 2131361802 are among the skipped values.
     */
    public static final class Animation {
        private Animation() { }
        public static int anim_1 = 2131361792;
        public static int anim_2 = 2131361793;
        public static int anim_3 = 2131361795;
        public static int anim_4 = 2131361796;
        public static int anim_5 = 2131361797;
        public static int anim_6 = 2131361799;
        public static int anim_7 = 2131361800;
        public static int anim_8 = 2131361801;
        public static int anim_9 = 2131361803;
        /**
         * anim_10 to anim_19 are consecutive: anim_k equals 2131361801 plus k, so anim_19 =
         * 2131361801 + 19 = 2131361820.
         */
        public static int anim_10 = 2131361811;
        public static int anim_11 = 2131361812;
        public static int anim_12 = 2131361813;
        public static int anim_13 = 2131361814;
        public static int anim_14 = 2131361815;
        public static int anim_15 = 2131361816;
        public static int anim_16 = 2131361817;
        public static int anim_17 = 2131361818;
        public static int anim_18 = 2131361819;
        public static int anim_19 = 2131361820;
        /**
         * After a gap of three values, anim_20 and anim_21 are 2131361824 and 2131361825.
         */
        public static int anim_20 = 2131361824;
        public static int anim_21 = 2131361825;
    }
    /**
     * Holds 11 int fields with consecutive values: layout_k equals 2131427327 plus k. For example,
     * layout_1 = 2131427328 and layout_11 = 2131427338.
     */
    public static final class Layout2 {
        private Layout2() { }
        public static int layout_1 = 2131427328;
        public static int layout_2 = 2131427329;
        public static int layout_3 = 2131427330;
        public static int layout_4 = 2131427331;
        public static int layout_5 = 2131427332;
        public static int layout_6 = 2131427333;
        public static int layout_7 = 2131427334;
        public static int layout_8 = 2131427335;
        public static int layout_9 = 2131427336;
        public static int layout_10 = 2131427337;
        public static int layout_11 = 2131427338;
    }
    /**
     * Holds 98 int fields. This nested class is named String, so inside ResourceIds the simple
     * name String means this class, not java.lang.String. Most fields come in rising pairs: a
     * lower value near 2131492900 or 2131493000, then a higher one near 2131493250 to 2131493480.
     */
    public static final class String {
        private String() { }
        /**
         * The first pair is 2131492907 and 2131493403. string_1 to string_38 keep this
         * lower-then-higher pattern.
         */
        public static int string_1 = 2131492907;
        public static int string_2 = 2131493403;
        public static int string_3 = 2131492908;
        public static int string_4 = 2131493444;
        public static int string_5 = 2131492923;
        public static int string_6 = 2131493445;
        public static int string_7 = 2131493017;
        public static int string_8 = 2131493446;
        public static int string_9 = 2131493021;
        public static int string_10 = 2131493453;
        public static int string_11 = 2131493022;
        public static int string_12 = 2131493454;
        public static int string_13 = 2131493023;
        public static int string_14 = 2131493463;
        public static int string_15 = 2131493024;
        public static int string_16 = 2131493465;
        public static int string_17 = 2131493025;
        public static int string_18 = 2131493468;
        public static int string_19 = 2131493026;
        public static int string_20 = 2131493469;
        public static int string_21 = 2131493027;
        public static int string_22 = 2131493470;
        public static int string_23 = 2131493028;
        public static int string_24 = 2131493471;
        public static int string_25 = 2131493029;
        public static int string_26 = 2131493472;
        public static int string_27 = 2131493030;
        public static int string_28 = 2131493473;
        public static int string_29 = 2131493031;
        public static int string_30 = 2131493474;
        public static int string_31 = 2131493032;
        public static int string_32 = 2131493475;
        public static int string_33 = 2131493033;
        public static int string_34 = 2131493476;
        public static int string_35 = 2131493034;
        public static int string_36 = 2131493477;
        public static int string_37 = 2131493035;
        public static int string_38 = 2131493478;
        /**
         * The pair pattern breaks here. string_39 is 2131493244 and string_40 is 2131493480, then
         * string_41 to string_46 run consecutively from 2131493245 to 2131493250.
         */
        public static int string_39 = 2131493244;
        public static int string_40 = 2131493480;
        public static int string_41 = 2131493245;
        public static int string_42 = 2131493246;
        public static int string_43 = 2131493247;
        public static int string_44 = 2131493248;
        public static int string_45 = 2131493249;
        public static int string_46 = 2131493250;
        /**
         * Pairs resume. The odd fields string_47 to string_97 step by one from 2131492881 to
         * 2131492906 (string_97 = 2131492881 + 25). The even fields step by one from 2131493251,
         * apart from skips such as 2131493262 between string_68 and string_70.
         */
        public static int string_47 = 2131492881;
        public static int string_48 = 2131493251;
        public static int string_49 = 2131492882;
        public static int string_50 = 2131493252;
        public static int string_51 = 2131492883;
        public static int string_52 = 2131493253;
        public static int string_53 = 2131492884;
        public static int string_54 = 2131493254;
        public static int string_55 = 2131492885;
        public static int string_56 = 2131493255;
        public static int string_57 = 2131492886;
        public static int string_58 = 2131493256;
        public static int string_59 = 2131492887;
        public static int string_60 = 2131493257;
        public static int string_61 = 2131492888;
        public static int string_62 = 2131493258;
        public static int string_63 = 2131492889;
        public static int string_64 = 2131493259;
        public static int string_65 = 2131492890;
        public static int string_66 = 2131493260;
        public static int string_67 = 2131492891;
        public static int string_68 = 2131493261;
        public static int string_69 = 2131492892;
        public static int string_70 = 2131493263;
        public static int string_71 = 2131492893;
        public static int string_72 = 2131493264;
        public static int string_73 = 2131492894;
        public static int string_74 = 2131493265;
        public static int string_75 = 2131492895;
        public static int string_76 = 2131493266;
        public static int string_77 = 2131492896;
        public static int string_78 = 2131493267;
        public static int string_79 = 2131492897;
        public static int string_80 = 2131493268;
        public static int string_81 = 2131492898;
        public static int string_82 = 2131493269;
        public static int string_83 = 2131492899;
        public static int string_84 = 2131493270;
        public static int string_85 = 2131492900;
        public static int string_86 = 2131493271;
        public static int string_87 = 2131492901;
        public static int string_88 = 2131493272;
        public static int string_89 = 2131492902;
        /**
         * From string_90 the even fields jump to 2131493389 and above, so they no longer follow
         * the step-by-one sequence of string_48 to string_88.
         */
        public static int string_90 = 2131493389;
        public static int string_91 = 2131492903;
        public static int string_92 = 2131493390;
        public static int string_93 = 2131492904;
        public static int string_94 = 2131493397;
        public static int string_95 = 2131492905;
        public static int string_96 = 2131493398;
        public static int string_97 = 2131492906;
        public static int string_98 = 2131493402;
    }
    /**
     * Holds one int field, 2131755008.
     */
    public static final class Plurals {
        private Plurals() { }
        public static int plurals_1 = 2131755008;
    }
    /**
     * Holds one int field, 2131820550.
     */
    public static final class Raw {
        private Raw() { }
        public static int raw_1 = 2131820550;
    }
    /**
     * Holds 92 int fields. style_1 to style_28 and style_41 to style_92 alternate a lower value
     * with a higher one; style_29 to style_40 form a single rising run.
     */
    public static final class Style {
        private Style() { }
        /**
         * The first pair: 2131886131 then 2131886656. Through style_14 the even fields step by one
         * (2131886656 to 2131886662), while the odd fields jump unevenly.
         */
        public static int style_1 = 2131886131;
        public static int style_2 = 2131886656;
        public static int style_3 = 2131886227;
        public static int style_4 = 2131886657;
        public static int style_5 = 2131886356;
        public static int style_6 = 2131886658;
        public static int style_7 = 2131886371;
        public static int style_8 = 2131886659;
        public static int style_9 = 2131886372;
        public static int style_10 = 2131886660;
        public static int style_11 = 2131886373;
        public static int style_12 = 2131886661;
        public static int style_13 = 2131886376;
        public static int style_14 = 2131886662;
        public static int style_15 = 2131886384;
        public static int style_16 = 2131886767;
        public static int style_17 = 2131886398;
        public static int style_18 = 2131886768;
        public static int style_19 = 2131886399;
        public static int style_20 = 2131886769;
        public static int style_21 = 2131886400;
        public static int style_22 = 2131886770;
        public static int style_23 = 2131886401;
        public static int style_24 = 2131886771;
        public static int style_25 = 2131886402;
        public static int style_26 = 2131886854;
        public static int style_27 = 2131886403;
        public static int style_28 = 2131886905;
        /**
         * From style_29 to style_40 every field is larger than the one before, from 2131886404 to
         * 2131886628, with no alternation.
         */
        public static int style_29 = 2131886404;
        public static int style_30 = 2131886405;
        public static int style_31 = 2131886406;
        public static int style_32 = 2131886407;
        public static int style_33 = 2131886437;
        public static int style_34 = 2131886449;
        public static int style_35 = 2131886450;
        public static int style_36 = 2131886451;
        public static int style_37 = 2131886475;
        public static int style_38 = 2131886484;
        public static int style_39 = 2131886619;
        public static int style_40 = 2131886628;
        /**
         * Alternation resumes here. The odd fields style_41 to style_91 step by one from
         * 2131886105 to 2131886130 (2131886105 + 25). The even fields run from 2131886629 through
         * 2131886655, with 2131886630 skipped between style_42 and style_44.
         */
        public static int style_41 = 2131886105;
        public static int style_42 = 2131886629;
        public static int style_43 = 2131886106;
        public static int style_44 = 2131886631;
        public static int style_45 = 2131886107;
        public static int style_46 = 2131886632;
        public static int style_47 = 2131886108;
        public static int style_48 = 2131886633;
        public static int style_49 = 2131886109;
        public static int style_50 = 2131886634;
        public static int style_51 = 2131886110;
        public static int style_52 = 2131886635;
        public static int style_53 = 2131886111;
        public static int style_54 = 2131886636;
        public static int style_55 = 2131886112;
        public static int style_56 = 2131886637;
        public static int style_57 = 2131886113;
        public static int style_58 = 2131886638;
        public static int style_59 = 2131886114;
        public static int style_60 = 2131886639;
        public static int style_61 = 2131886115;
        public static int style_62 = 2131886640;
        public static int style_63 = 2131886116;
        public static int style_64 = 2131886641;
        public static int style_65 = 2131886117;
        public static int style_66 = 2131886642;
        public static int style_67 = 2131886118;
        public static int style_68 = 2131886643;
        public static int style_69 = 2131886119;
        public static int style_70 = 2131886644;
        public static int style_71 = 2131886120;
        public static int style_72 = 2131886645;
        public static int style_73 = 2131886121;
        public static int style_74 = 2131886646;
        public static int style_75 = 2131886122;
        public static int style_76 = 2131886647;
        public static int style_77 = 2131886123;
        public static int style_78 = 2131886648;
        public static int style_79 = 2131886124;
        public static int style_80 = 2131886649;
        public static int style_81 = 2131886125;
        public static int style_82 = 2131886650;
        public static int style_83 = 2131886126;
        public static int style_84 = 2131886651;
        public static int style_85 = 2131886127;
        public static int style_86 = 2131886652;
        public static int style_87 = 2131886128;
        public static int style_88 = 2131886653;
        public static int style_89 = 2131886129;
        public static int style_90 = 2131886654;
        public static int style_91 = 2131886130;
        public static int style_92 = 2131886655;
    }
    /**
     * Holds 670 int fields, arranged in groups of twelve or thirteen. The positions in each group
     * usually climb from a value near 2131951650 to one near 2131952430, but not strictly: order
     * within a group does not always follow value.
     */
    public static final class Text {
        private Text() { }
        public static int text_1 = 2131951648;
        public static int text_2 = 2131951733;
        public static int text_3 = 2131951760;
        public static int text_4 = 2131951812;
        public static int text_5 = 2131951881;
        public static int text_6 = 2131952024;
        public static int text_7 = 2131952071;
        /**
         * Here text_8 holds 2131952210 while text_9 holds 2131952142, so a later field in the same
         * group can be smaller. Each group repeats this inversion at its eighth and ninth
         * positions.
         */
        public static int text_8 = 2131952210;
        public static int text_9 = 2131952142;
        public static int text_10 = 2131952250;
        public static int text_11 = 2131952302;
        public static int text_12 = 2131952357;
        public static int text_13 = 2131952428;
        /**
         * The second group starts one above the first (text_14 = text_1 + 1), but other positions
         * move by different steps: text_15 − text_2 = 3.
         */
        public static int text_14 = 2131951649;
        public static int text_15 = 2131951736;
        public static int text_16 = 2131951761;
        public static int text_17 = 2131951813;
        public static int text_18 = 2131951882;
        public static int text_19 = 2131952014;
        public static int text_20 = 2131952072;
        public static int text_21 = 2131952211;
        public static int text_22 = 2131952143;
        public static int text_23 = 2131952251;
        public static int text_24 = 2131952303;
        public static int text_25 = 2131952358;
        public static int text_26 = 2131952429;
        public static int text_27 = 2131951650;
        public static int text_28 = 2131951692;
        public static int text_29 = 2131951762;
        public static int text_30 = 2131951814;
        public static int text_31 = 2131951883;
        public static int text_32 = 2131952015;
        public static int text_33 = 2131952073;
        public static int text_34 = 2131952212;
        public static int text_35 = 2131952144;
        public static int text_36 = 2131952252;
        public static int text_37 = 2131952304;
        public static int text_38 = 2131952359;
        public static int text_39 = 2131952430;
        public static int text_40 = 2131951651;
        public static int text_41 = 2131951693;
        public static int text_42 = 2131951763;
        public static int text_43 = 2131951815;
        public static int text_44 = 2131951884;
        public static int text_45 = 2131952016;
        public static int text_46 = 2131952074;
        public static int text_47 = 2131952213;
        public static int text_48 = 2131952145;
        public static int text_49 = 2131952253;
        public static int text_50 = 2131952305;
        public static int text_51 = 2131952360;
        public static int text_52 = 2131952431;
        public static int text_53 = 2131951652;
        public static int text_54 = 2131951694;
        public static int text_55 = 2131951764;
        public static int text_56 = 2131951816;
        public static int text_57 = 2131951885;
        public static int text_58 = 2131952017;
        public static int text_59 = 2131952076;
        public static int text_60 = 2131952214;
        public static int text_61 = 2131952146;
        public static int text_62 = 2131952254;
        public static int text_63 = 2131952306;
        public static int text_64 = 2131952361;
        public static int text_65 = 2131952432;
        public static int text_66 = 2131951653;
        public static int text_67 = 2131951698;
        public static int text_68 = 2131951765;
        public static int text_69 = 2131951817;
        public static int text_70 = 2131951886;
        public static int text_71 = 2131952018;
        public static int text_72 = 2131952079;
        public static int text_73 = 2131952215;
        public static int text_74 = 2131952147;
        public static int text_75 = 2131952255;
        public static int text_76 = 2131952307;
        public static int text_77 = 2131952362;
        public static int text_78 = 2131952433;
        public static int text_79 = 2131951654;
        public static int text_80 = 2131951695;
        public static int text_81 = 2131951766;
        public static int text_82 = 2131951818;
        public static int text_83 = 2131951887;
        public static int text_84 = 2131952025;
        public static int text_85 = 2131952081;
        public static int text_86 = 2131952216;
        public static int text_87 = 2131952148;
        public static int text_88 = 2131952256;
        public static int text_89 = 2131952308;
        public static int text_90 = 2131952363;
        public static int text_91 = 2131952434;
        public static int text_92 = 2131951655;
        public static int text_93 = 2131951696;
        public static int text_94 = 2131951767;
        public static int text_95 = 2131951819;
        public static int text_96 = 2131951888;
        public static int text_97 = 2131952026;
        public static int text_98 = 2131952083;
        public static int text_99 = 2131952217;
        public static int text_100 = 2131952149;
        public static int text_101 = 2131952257;
        public static int text_102 = 2131952309;
        public static int text_103 = 2131952364;
        public static int text_104 = 2131952435;
        public static int text_105 = 2131951656;
        public static int text_106 = 2131951697;
        public static int text_107 = 2131951768;
        public static int text_108 = 2131951820;
        public static int text_109 = 2131951889;
        public static int text_110 = 2131952027;
        public static int text_111 = 2131952084;
        public static int text_112 = 2131952219;
        public static int text_113 = 2131952150;
        public static int text_114 = 2131952258;
        public static int text_115 = 2131952310;
        public static int text_116 = 2131952365;
        public static int text_117 = 2131952436;
        public static int text_118 = 2131951657;
        public static int text_119 = 2131951699;
        public static int text_120 = 2131951773;
        public static int text_121 = 2131951821;
        public static int text_122 = 2131951890;
        public static int text_123 = 2131952028;
        public static int text_124 = 2131952085;
        public static int text_125 = 2131952221;
        public static int text_126 = 2131952151;
        public static int text_127 = 2131952264;
        public static int text_128 = 2131952311;
        public static int text_129 = 2131952366;
        public static int text_130 = 2131952437;
        public static int text_131 = 2131951658;
        public static int text_132 = 2131951700;
        public static int text_133 = 2131951769;
        public static int text_134 = 2131951822;
        public static int text_135 = 2131951924;
        public static int text_136 = 2131952029;
        public static int text_137 = 2131952086;
        public static int text_138 = 2131952222;
        public static int text_139 = 2131952159;
        public static int text_140 = 2131952265;
        public static int text_141 = 2131952312;
        public static int text_142 = 2131952367;
        public static int text_143 = 2131952438;
        public static int text_144 = 2131951659;
        public static int text_145 = 2131951701;
        public static int text_146 = 2131951770;
        public static int text_147 = 2131951823;
        public static int text_148 = 2131951925;
        public static int text_149 = 2131952030;
        public static int text_150 = 2131952087;
        public static int text_151 = 2131952223;
        public static int text_152 = 2131952152;
        public static int text_153 = 2131952259;
        public static int text_154 = 2131952313;
        public static int text_155 = 2131952368;
        public static int text_156 = 2131952439;
        public static int text_157 = 2131951660;
        public static int text_158 = 2131951705;
        public static int text_159 = 2131951771;
        public static int text_160 = 2131951824;
        public static int text_161 = 2131951926;
        public static int text_162 = 2131952031;
        public static int text_163 = 2131952088;
        public static int text_164 = 2131952224;
        public static int text_165 = 2131952153;
        public static int text_166 = 2131952260;
        public static int text_167 = 2131952314;
        public static int text_168 = 2131952369;
        public static int text_169 = 2131952440;
        public static int text_170 = 2131951661;
        public static int text_171 = 2131951702;
        public static int text_172 = 2131951772;
        public static int text_173 = 2131951825;
        public static int text_174 = 2131951927;
        public static int text_175 = 2131952032;
        public static int text_176 = 2131952091;
        public static int text_177 = 2131952225;
        public static int text_178 = 2131952154;
        public static int text_179 = 2131952261;
        public static int text_180 = 2131952315;
        public static int text_181 = 2131952374;
        public static int text_182 = 2131952441;
        public static int text_183 = 2131951662;
        public static int text_184 = 2131951703;
        public static int text_185 = 2131951774;
        public static int text_186 = 2131951826;
        public static int text_187 = 2131951928;
        public static int text_188 = 2131952033;
        public static int text_189 = 2131952093;
        public static int text_190 = 2131952226;
        public static int text_191 = 2131952155;
        public static int text_192 = 2131952262;
        public static int text_193 = 2131952316;
        public static int text_194 = 2131952370;
        public static int text_195 = 2131952442;
        public static int text_196 = 2131951663;
        public static int text_197 = 2131951704;
        public static int text_198 = 2131951775;
        public static int text_199 = 2131951827;
        public static int text_200 = 2131951929;
        public static int text_201 = 2131952034;
        public static int text_202 = 2131952094;
        public static int text_203 = 2131952227;
        public static int text_204 = 2131952156;
        public static int text_205 = 2131952263;
        public static int text_206 = 2131952317;
        public static int text_207 = 2131952371;
        public static int text_208 = 2131952450;
        public static int text_209 = 2131951664;
        public static int text_210 = 2131951706;
        public static int text_211 = 2131951776;
        public static int text_212 = 2131951828;
        public static int text_213 = 2131951930;
        public static int text_214 = 2131952035;
        public static int text_215 = 2131952095;
        public static int text_216 = 2131952228;
        public static int text_217 = 2131952157;
        public static int text_218 = 2131952266;
        public static int text_219 = 2131952318;
        public static int text_220 = 2131952372;
        public static int text_221 = 2131952451;
        public static int text_222 = 2131951665;
        public static int text_223 = 2131951707;
        public static int text_224 = 2131951777;
        public static int text_225 = 2131951829;
        public static int text_226 = 2131951931;
        public static int text_227 = 2131952036;
        public static int text_228 = 2131952096;
        public static int text_229 = 2131952229;
        public static int text_230 = 2131952158;
        public static int text_231 = 2131952267;
        public static int text_232 = 2131952319;
        public static int text_233 = 2131952373;
        public static int text_234 = 2131952452;
        public static int text_235 = 2131951666;
        public static int text_236 = 2131951708;
        public static int text_237 = 2131951778;
        public static int text_238 = 2131951830;
        public static int text_239 = 2131951932;
        public static int text_240 = 2131952037;
        public static int text_241 = 2131952097;
        public static int text_242 = 2131952230;
        public static int text_243 = 2131952160;
        public static int text_244 = 2131952268;
        public static int text_245 = 2131952320;
        public static int text_246 = 2131952380;
        public static int text_247 = 2131952453;
        public static int text_248 = 2131951667;
        public static int text_249 = 2131951709;
        public static int text_250 = 2131951779;
        public static int text_251 = 2131951831;
        public static int text_252 = 2131951938;
        public static int text_253 = 2131952038;
        public static int text_254 = 2131952098;
        public static int text_255 = 2131952231;
        public static int text_256 = 2131952161;
        public static int text_257 = 2131952269;
        public static int text_258 = 2131952321;
        public static int text_259 = 2131952381;
        public static int text_260 = 2131952455;
        /**
         * text_261 to text_272 is a group of only twelve fields, and so are text_273 to text_284,
         * text_285 to text_296, text_297 to text_308, text_309 to text_320 and text_321 to
         * text_332. So group boundaries cannot be found by counting in thirteens across the whole
         * class.
         */
        public static int text_261 = 2131951668;
        public static int text_262 = 2131951714;
        public static int text_263 = 2131951780;
        public static int text_264 = 2131951832;
        public static int text_265 = 2131951933;
        public static int text_266 = 2131952039;
        public static int text_267 = 2131952099;
        public static int text_268 = 2131952232;
        public static int text_269 = 2131952162;
        public static int text_270 = 2131952270;
        public static int text_271 = 2131952322;
        public static int text_272 = 2131952382;
        public static int text_273 = 2131951669;
        public static int text_274 = 2131951710;
        public static int text_275 = 2131951781;
        public static int text_276 = 2131951833;
        public static int text_277 = 2131951934;
        public static int text_278 = 2131952040;
        public static int text_279 = 2131952100;
        public static int text_280 = 2131952233;
        public static int text_281 = 2131952170;
        public static int text_282 = 2131952271;
        public static int text_283 = 2131952323;
        public static int text_284 = 2131952383;
        public static int text_285 = 2131951670;
        public static int text_286 = 2131951711;
        public static int text_287 = 2131951782;
        public static int text_288 = 2131951834;
        public static int text_289 = 2131951935;
        public static int text_290 = 2131952041;
        public static int text_291 = 2131952101;
        public static int text_292 = 2131952234;
        public static int text_293 = 2131952163;
        public static int text_294 = 2131952272;
        public static int text_295 = 2131952324;
        public static int text_296 = 2131952384;
        public static int text_297 = 2131951671;
        public static int text_298 = 2131951712;
        public static int text_299 = 2131951783;
        public static int text_300 = 2131951835;
        public static int text_301 = 2131951936;
        public static int text_302 = 2131952042;
        public static int text_303 = 2131952102;
        public static int text_304 = 2131952237;
        public static int text_305 = 2131952164;
        public static int text_306 = 2131952273;
        public static int text_307 = 2131952325;
        public static int text_308 = 2131952385;
        public static int text_309 = 2131951672;
        public static int text_310 = 2131951713;
        public static int text_311 = 2131951784;
        public static int text_312 = 2131951836;
        public static int text_313 = 2131951937;
        public static int text_314 = 2131952043;
        public static int text_315 = 2131952103;
        public static int text_316 = 2131952238;
        public static int text_317 = 2131952165;
        public static int text_318 = 2131952274;
        public static int text_319 = 2131952326;
        public static int text_320 = 2131952386;
        public static int text_321 = 2131951673;
        public static int text_322 = 2131951715;
        public static int text_323 = 2131951785;
        public static int text_324 = 2131951837;
        public static int text_325 = 2131951939;
        public static int text_326 = 2131952044;
        public static int text_327 = 2131952104;
        public static int text_328 = 2131952114;
        public static int text_329 = 2131952166;
        public static int text_330 = 2131952275;
        public static int text_331 = 2131952327;
        public static int text_332 = 2131952388;
        /**
         * text_333 drops to 2131951617, the smallest value so far, and groups of thirteen resume.
         */
        public static int text_333 = 2131951617;
        public static int text_334 = 2131951674;
        public static int text_335 = 2131951716;
        public static int text_336 = 2131951786;
        public static int text_337 = 2131951838;
        public static int text_338 = 2131951940;
        public static int text_339 = 2131952045;
        public static int text_340 = 2131952105;
        public static int text_341 = 2131952115;
        public static int text_342 = 2131952167;
        public static int text_343 = 2131952276;
        public static int text_344 = 2131952328;
        public static int text_345 = 2131952389;
        public static int text_346 = 2131951618;
        public static int text_347 = 2131951675;
        public static int text_348 = 2131951717;
        public static int text_349 = 2131951787;
        public static int text_350 = 2131951840;
        public static int text_351 = 2131951949;
        public static int text_352 = 2131952046;
        public static int text_353 = 2131952106;
        public static int text_354 = 2131952116;
        public static int text_355 = 2131952168;
        public static int text_356 = 2131952277;
        public static int text_357 = 2131952329;
        public static int text_358 = 2131952390;
        public static int text_359 = 2131951620;
        public static int text_360 = 2131951676;
        public static int text_361 = 2131951718;
        public static int text_362 = 2131951788;
        public static int text_363 = 2131951841;
        public static int text_364 = 2131951950;
        public static int text_365 = 2131952047;
        public static int text_366 = 2131952107;
        public static int text_367 = 2131952117;
        public static int text_368 = 2131952169;
        public static int text_369 = 2131952278;
        public static int text_370 = 2131952330;
        public static int text_371 = 2131952394;
        public static int text_372 = 2131951621;
        public static int text_373 = 2131951677;
        public static int text_374 = 2131951719;
        public static int text_375 = 2131951794;
        public static int text_376 = 2131951842;
        public static int text_377 = 2131951951;
        public static int text_378 = 2131952048;
        public static int text_379 = 2131952108;
        public static int text_380 = 2131952118;
        public static int text_381 = 2131952171;
        public static int text_382 = 2131952279;
        public static int text_383 = 2131952331;
        public static int text_384 = 2131952391;
        public static int text_385 = 2131951622;
        public static int text_386 = 2131951678;
        public static int text_387 = 2131951724;
        public static int text_388 = 2131951795;
        public static int text_389 = 2131951843;
        public static int text_390 = 2131951952;
        public static int text_391 = 2131952049;
        public static int text_392 = 2131952111;
        public static int text_393 = 2131952121;
        public static int text_394 = 2131952172;
        public static int text_395 = 2131952280;
        public static int text_396 = 2131952333;
        public static int text_397 = 2131952392;
        public static int text_398 = 2131951623;
        public static int text_399 = 2131951679;
        public static int text_400 = 2131951720;
        public static int text_401 = 2131951789;
        public static int text_402 = 2131951846;
        public static int text_403 = 2131951953;
        public static int text_404 = 2131952050;
        public static int text_405 = 2131952112;
        public static int text_406 = 2131952119;
        public static int text_407 = 2131952173;
        public static int text_408 = 2131952281;
        public static int text_409 = 2131952336;
        public static int text_410 = 2131952393;
        public static int text_411 = 2131951624;
        public static int text_412 = 2131951680;
        public static int text_413 = 2131951721;
        public static int text_414 = 2131951790;
        public static int text_415 = 2131951847;
        public static int text_416 = 2131951954;
        public static int text_417 = 2131952051;
        public static int text_418 = 2131952113;
        public static int text_419 = 2131952120;
        public static int text_420 = 2131952174;
        public static int text_421 = 2131952282;
        public static int text_422 = 2131952337;
        public static int text_423 = 2131952395;
        public static int text_424 = 2131951629;
        public static int text_425 = 2131951681;
        public static int text_426 = 2131951722;
        public static int text_427 = 2131951791;
        public static int text_428 = 2131951848;
        public static int text_429 = 2131951955;
        public static int text_430 = 2131952052;
        public static int text_431 = 2131952191;
        public static int text_432 = 2131952122;
        public static int text_433 = 2131952175;
        public static int text_434 = 2131952283;
        public static int text_435 = 2131952338;
        public static int text_436 = 2131952397;
        public static int text_437 = 2131951630;
        public static int text_438 = 2131951682;
        public static int text_439 = 2131951723;
        public static int text_440 = 2131951792;
        public static int text_441 = 2131951853;
        public static int text_442 = 2131951956;
        public static int text_443 = 2131952053;
        public static int text_444 = 2131952192;
        public static int text_445 = 2131952123;
        public static int text_446 = 2131952176;
        public static int text_447 = 2131952284;
        public static int text_448 = 2131952339;
        public static int text_449 = 2131952398;
        public static int text_450 = 2131951631;
        public static int text_451 = 2131951683;
        public static int text_452 = 2131951747;
        public static int text_453 = 2131951793;
        public static int text_454 = 2131951854;
        public static int text_455 = 2131951957;
        public static int text_456 = 2131952054;
        public static int text_457 = 2131952193;
        public static int text_458 = 2131952126;
        public static int text_459 = 2131952177;
        public static int text_460 = 2131952285;
        public static int text_461 = 2131952340;
        public static int text_462 = 2131952399;
        public static int text_463 = 2131951632;
        public static int text_464 = 2131951684;
        public static int text_465 = 2131951748;
        public static int text_466 = 2131951796;
        public static int text_467 = 2131951855;
        public static int text_468 = 2131951958;
        public static int text_469 = 2131952055;
        public static int text_470 = 2131952194;
        public static int text_471 = 2131952124;
        public static int text_472 = 2131952185;
        public static int text_473 = 2131952286;
        public static int text_474 = 2131952341;
        public static int text_475 = 2131952400;
        public static int text_476 = 2131951633;
        public static int text_477 = 2131951685;
        public static int text_478 = 2131951749;
        public static int text_479 = 2131951797;
        public static int text_480 = 2131951859;
        public static int text_481 = 2131951959;
        public static int text_482 = 2131952056;
        public static int text_483 = 2131952195;
        public static int text_484 = 2131952125;
        public static int text_485 = 2131952178;
        public static int text_486 = 2131952287;
        public static int text_487 = 2131952342;
        public static int text_488 = 2131952401;
        public static int text_489 = 2131951634;
        public static int text_490 = 2131951686;
        public static int text_491 = 2131951737;
        public static int text_492 = 2131951798;
        public static int text_493 = 2131951865;
        public static int text_494 = 2131951960;
        public static int text_495 = 2131952057;
        public static int text_496 = 2131952196;
        public static int text_497 = 2131952128;
        public static int text_498 = 2131952179;
        public static int text_499 = 2131952288;
        public static int text_500 = 2131952343;
        public static int text_501 = 2131952402;
        public static int text_502 = 2131951636;
        public static int text_503 = 2131951687;
        public static int text_504 = 2131951738;
        public static int text_505 = 2131951799;
        public static int text_506 = 2131951866;
        public static int text_507 = 2131951961;
        public static int text_508 = 2131952058;
        public static int text_509 = 2131952197;
        public static int text_510 = 2131952129;
        public static int text_511 = 2131952180;
        public static int text_512 = 2131952289;
        public static int text_513 = 2131952344;
        public static int text_514 = 2131952403;
        public static int text_515 = 2131951635;
        public static int text_516 = 2131951688;
        public static int text_517 = 2131951739;
        public static int text_518 = 2131951800;
        public static int text_519 = 2131951867;
        public static int text_520 = 2131951962;
        public static int text_521 = 2131952059;
        public static int text_522 = 2131952198;
        public static int text_523 = 2131952130;
        public static int text_524 = 2131952181;
        public static int text_525 = 2131952290;
        public static int text_526 = 2131952345;
        public static int text_527 = 2131952404;
        public static int text_528 = 2131951637;
        public static int text_529 = 2131951689;
        public static int text_530 = 2131951740;
        public static int text_531 = 2131951801;
        public static int text_532 = 2131951868;
        public static int text_533 = 2131951963;
        public static int text_534 = 2131952060;
        public static int text_535 = 2131952199;
        public static int text_536 = 2131952133;
        public static int text_537 = 2131952182;
        public static int text_538 = 2131952291;
        public static int text_539 = 2131952346;
        public static int text_540 = 2131952407;
        public static int text_541 = 2131951638;
        public static int text_542 = 2131951690;
        public static int text_543 = 2131951741;
        public static int text_544 = 2131951802;
        public static int text_545 = 2131951869;
        public static int text_546 = 2131951943;
        public static int text_547 = 2131952061;
        public static int text_548 = 2131952200;
        public static int text_549 = 2131952131;
        public static int text_550 = 2131952183;
        public static int text_551 = 2131952292;
        public static int text_552 = 2131952347;
        public static int text_553 = 2131952408;
        public static int text_554 = 2131951639;
        public static int text_555 = 2131951691;
        public static int text_556 = 2131951742;
        public static int text_557 = 2131951803;
        public static int text_558 = 2131951870;
        public static int text_559 = 2131951944;
        public static int text_560 = 2131952062;
        public static int text_561 = 2131952201;
        public static int text_562 = 2131952132;
        public static int text_563 = 2131952184;
        public static int text_564 = 2131952293;
        public static int text_565 = 2131952348;
        public static int text_566 = 2131952409;
        public static int text_567 = 2131951640;
        public static int text_568 = 2131951725;
        public static int text_569 = 2131951743;
        public static int text_570 = 2131951804;
        public static int text_571 = 2131951871;
        public static int text_572 = 2131951945;
        public static int text_573 = 2131952063;
        public static int text_574 = 2131952202;
        public static int text_575 = 2131952134;
        public static int text_576 = 2131952186;
        public static int text_577 = 2131952294;
        public static int text_578 = 2131952349;
        public static int text_579 = 2131952416;
        public static int text_580 = 2131951641;
        public static int text_581 = 2131951726;
        public static int text_582 = 2131951744;
        public static int text_583 = 2131951805;
        public static int text_584 = 2131951872;
        public static int text_585 = 2131951946;
        public static int text_586 = 2131952064;
        public static int text_587 = 2131952203;
        public static int text_588 = 2131952135;
        public static int text_589 = 2131952187;
        public static int text_590 = 2131952295;
        public static int text_591 = 2131952350;
        public static int text_592 = 2131952417;
        public static int text_593 = 2131951642;
        public static int text_594 = 2131951727;
        public static int text_595 = 2131951745;
        public static int text_596 = 2131951806;
        public static int text_597 = 2131951873;
        public static int text_598 = 2131951947;
        public static int text_599 = 2131952065;
        public static int text_600 = 2131952204;
        public static int text_601 = 2131952136;
        public static int text_602 = 2131952188;
        public static int text_603 = 2131952296;
        public static int text_604 = 2131952351;
        public static int text_605 = 2131952418;
        public static int text_606 = 2131951643;
        public static int text_607 = 2131951728;
        public static int text_608 = 2131951758;
        public static int text_609 = 2131951807;
        public static int text_610 = 2131951874;
        public static int text_611 = 2131952019;
        public static int text_612 = 2131952066;
        public static int text_613 = 2131952205;
        public static int text_614 = 2131952137;
        public static int text_615 = 2131952189;
        public static int text_616 = 2131952297;
        public static int text_617 = 2131952352;
        public static int text_618 = 2131952419;
        public static int text_619 = 2131951644;
        public static int text_620 = 2131951729;
        public static int text_621 = 2131951750;
        public static int text_622 = 2131951808;
        public static int text_623 = 2131951877;
        public static int text_624 = 2131952020;
        public static int text_625 = 2131952067;
        public static int text_626 = 2131952206;
        public static int text_627 = 2131952138;
        public static int text_628 = 2131952190;
        public static int text_629 = 2131952298;
        public static int text_630 = 2131952353;
        public static int text_631 = 2131952420;
        public static int text_632 = 2131951645;
        public static int text_633 = 2131951730;
        public static int text_634 = 2131951751;
        public static int text_635 = 2131951809;
        public static int text_636 = 2131951878;
        public static int text_637 = 2131952021;
        public static int text_638 = 2131952068;
        public static int text_639 = 2131952207;
        public static int text_640 = 2131952139;
        public static int text_641 = 2131952247;
        public static int text_642 = 2131952299;
        public static int text_643 = 2131952354;
        public static int text_644 = 2131952424;
        public static int text_645 = 2131951646;
        public static int text_646 = 2131951731;
        public static int text_647 = 2131951752;
        public static int text_648 = 2131951810;
        public static int text_649 = 2131951879;
        public static int text_650 = 2131952022;
        public static int text_651 = 2131952069;
        public static int text_652 = 2131952208;
        public static int text_653 = 2131952140;
        public static int text_654 = 2131952248;
        public static int text_655 = 2131952300;
        public static int text_656 = 2131952355;
        public static int text_657 = 2131952425;
        public static int text_658 = 2131951647;
        public static int text_659 = 2131951732;
        public static int text_660 = 2131951753;
        public static int text_661 = 2131951811;
        public static int text_662 = 2131951880;
        public static int text_663 = 2131952023;
        public static int text_664 = 2131952070;
        public static int text_665 = 2131952209;
        public static int text_666 = 2131952141;
        public static int text_667 = 2131952249;
        public static int text_668 = 2131952301;
        public static int text_669 = 2131952356;
        public static int text_670 = 2131952427;
    }
    /**
     * Holds 1080 small int fields and 93 int arrays. The int fields range from 0 to 126
     * (styleable_392 is the largest) and repeat freely: many fields share 0, 1 or 2. Unlike the
     * other classes, their values are far below the numbers used elsewhere in ResourceIds.
     */
    public static final class Styleable {
        private Styleable() { }
        /**
         * The values here do not rise with the field number: styleable_1 is 25, styleable_2 is 3
         * and styleable_4 is 107. Neighbouring fields can't be used to predict a value.
         */
        public static int styleable_1 = 25;
        public static int styleable_2 = 3;
        public static int styleable_3 = 55;
        public static int styleable_4 = 107;
        public static int styleable_5 = 9;
        public static int styleable_6 = 26;
        public static int styleable_7 = 3;
        public static int styleable_8 = 44;
        public static int styleable_9 = 1;
        public static int styleable_10 = 53;
        public static int styleable_11 = 105;
        public static int styleable_12 = 1;
        public static int styleable_13 = 2;
        /**
         * styleable_14 is 0, like styleable_22, styleable_24 and many later fields; equal values
         * in this class are common, so a value does not identify a single field.
         */
        public static int styleable_14 = 0;
        public static int styleable_15 = 9;
        public static int styleable_16 = 13;
        public static int styleable_17 = 1;
        public static int styleable_18 = 9;
        public static int styleable_19 = 1;
        public static int styleable_20 = 9;
        public static int styleable_21 = 61;
        public static int styleable_22 = 0;
        public static int styleable_23 = 26;
        public static int styleable_24 = 0;
        public static int styleable_25 = 4;
        public static int styleable_26 = 56;
        public static int styleable_27 = 108;
        public static int styleable_28 = 10;
        public static int styleable_29 = 27;
        public static int styleable_30 = 4;
        public static int styleable_31 = 45;
        public static int styleable_32 = 2;
        public static int styleable_33 = 54;
        public static int styleable_34 = 106;
        public static int styleable_35 = 2;
        public static int styleable_36 = 3;
        public static int styleable_37 = 1;
        public static int styleable_38 = 14;
        public static int styleable_39 = 2;
        public static int styleable_40 = 10;
        public static int styleable_41 = 62;
        public static int styleable_42 = 1;
        public static int styleable_43 = 27;
        public static int styleable_44 = 1;
        public static int styleable_45 = 5;
        public static int styleable_46 = 57;
        public static int styleable_47 = 109;
        public static int styleable_48 = 11;
        public static int styleable_49 = 28;
        public static int styleable_50 = 46;
        public static int styleable_51 = 3;
        public static int styleable_52 = 55;
        public static int styleable_53 = 107;
        public static int styleable_54 = 3;
        public static int styleable_55 = 4;
        public static int styleable_56 = 2;
        public static int styleable_57 = 0;
        public static int styleable_58 = 15;
        public static int styleable_59 = 0;
        public static int styleable_60 = 0;
        public static int styleable_61 = 3;
        public static int styleable_62 = 11;
        public static int styleable_63 = 63;
        public static int styleable_64 = 2;
        public static int styleable_65 = 28;
        public static int styleable_66 = 2;
        public static int styleable_67 = 6;
        public static int styleable_68 = 58;
        public static int styleable_69 = 110;
        public static int styleable_70 = 12;
        public static int styleable_71 = 29;
        public static int styleable_72 = 0;
        public static int styleable_73 = 47;
        public static int styleable_74 = 4;
        public static int styleable_75 = 56;
        public static int styleable_76 = 108;
        public static int styleable_77 = 4;
        public static int styleable_78 = 5;
        public static int styleable_79 = 3;
        public static int styleable_80 = 1;
        public static int styleable_81 = 16;
        public static int styleable_82 = 1;
        public static int styleable_83 = 1;
        public static int styleable_84 = 4;
        public static int styleable_85 = 12;
        public static int styleable_86 = 64;
        public static int styleable_87 = 3;
        public static int styleable_88 = 7;
        public static int styleable_89 = 59;
        public static int styleable_90 = 111;
        public static int styleable_91 = 13;
        public static int styleable_92 = 30;
        public static int styleable_93 = 1;
        public static int styleable_94 = 48;
        public static int styleable_95 = 5;
        public static int styleable_96 = 57;
        public static int styleable_97 = 109;
        public static int styleable_98 = 5;
        public static int styleable_99 = 6;
        public static int styleable_100 = 4;
        public static int styleable_101 = 2;
        public static int styleable_102 = 17;
        public static int styleable_103 = 2;
        public static int styleable_104 = 2;
        public static int styleable_105 = 5;
        public static int styleable_106 = 13;
        public static int styleable_107 = 0;
        public static int styleable_108 = 8;
        public static int styleable_109 = 60;
        public static int styleable_110 = 112;
        public static int styleable_111 = 14;
        public static int styleable_112 = 31;
        public static int styleable_113 = 2;
        public static int styleable_114 = 49;
        public static int styleable_115 = 6;
        public static int styleable_116 = 58;
        public static int styleable_117 = 110;
        public static int styleable_118 = 6;
        public static int styleable_119 = 7;
        public static int styleable_120 = 3;
        public static int styleable_121 = 18;
        public static int styleable_122 = 3;
        public static int styleable_123 = 6;
        public static int styleable_124 = 14;
        public static int styleable_125 = 0;
        public static int styleable_126 = 0;
        public static int styleable_127 = 9;
        public static int styleable_128 = 61;
        public static int styleable_129 = 113;
        public static int styleable_130 = 15;
        public static int styleable_131 = 32;
        public static int styleable_132 = 3;
        public static int styleable_133 = 50;
        public static int styleable_134 = 7;
        public static int styleable_135 = 59;
        public static int styleable_136 = 111;
        public static int styleable_137 = 7;
        public static int styleable_138 = 8;
        public static int styleable_139 = 0;
        public static int styleable_140 = 4;
        public static int styleable_141 = 19;
        public static int styleable_142 = 4;
        public static int styleable_143 = 0;
        public static int styleable_144 = 7;
        public static int styleable_145 = 15;
        public static int styleable_146 = 1;
        public static int styleable_147 = 0;
        public static int styleable_148 = 1;
        public static int styleable_149 = 10;
        public static int styleable_150 = 62;
        public static int styleable_151 = 114;
        public static int styleable_152 = 16;
        public static int styleable_153 = 33;
        public static int styleable_154 = 51;
        public static int styleable_155 = 8;
        public static int styleable_156 = 60;
        public static int styleable_157 = 8;
        public static int styleable_158 = 9;
        public static int styleable_159 = 1;
        public static int styleable_160 = 5;
        public static int styleable_161 = 20;
        public static int styleable_162 = 5;
        public static int styleable_163 = 1;
        public static int styleable_164 = 8;
        public static int styleable_165 = 16;
        public static int styleable_166 = 2;
        public static int styleable_167 = 11;
        public static int styleable_168 = 63;
        public static int styleable_169 = 115;
        public static int styleable_170 = 17;
        public static int styleable_171 = 34;
        public static int styleable_172 = 0;
        public static int styleable_173 = 52;
        public static int styleable_174 = 9;
        public static int styleable_175 = 61;
        public static int styleable_176 = 0;
        public static int styleable_177 = 9;
        public static int styleable_178 = 2;
        public static int styleable_179 = 6;
        public static int styleable_180 = 21;
        public static int styleable_181 = 6;
        public static int styleable_182 = 2;
        public static int styleable_183 = 9;
        public static int styleable_184 = 17;
        public static int styleable_185 = 0;
        public static int styleable_186 = 12;
        public static int styleable_187 = 64;
        public static int styleable_188 = 116;
        public static int styleable_189 = 35;
        public static int styleable_190 = 1;
        public static int styleable_191 = 53;
        public static int styleable_192 = 10;
        public static int styleable_193 = 62;
        public static int styleable_194 = 1;
        public static int styleable_195 = 0;
        public static int styleable_196 = 3;
        public static int styleable_197 = 7;
        public static int styleable_198 = 22;
        public static int styleable_199 = 7;
        public static int styleable_200 = 3;
        public static int styleable_201 = 10;
        public static int styleable_202 = 18;
        public static int styleable_203 = 0;
        public static int styleable_204 = 0;
        public static int styleable_205 = 1;
        public static int styleable_206 = 13;
        public static int styleable_207 = 65;
        public static int styleable_208 = 117;
        public static int styleable_209 = 0;
        public static int styleable_210 = 36;
        public static int styleable_211 = 2;
        public static int styleable_212 = 54;
        public static int styleable_213 = 11;
        public static int styleable_214 = 63;
        public static int styleable_215 = 0;
        public static int styleable_216 = 1;
        public static int styleable_217 = 4;
        public static int styleable_218 = 8;
        public static int styleable_219 = 8;
        public static int styleable_220 = 4;
        public static int styleable_221 = 11;
        public static int styleable_222 = 19;
        public static int styleable_223 = 1;
        public static int styleable_224 = 1;
        public static int styleable_225 = 2;
        public static int styleable_226 = 14;
        public static int styleable_227 = 66;
        public static int styleable_228 = 118;
        public static int styleable_229 = 37;
        public static int styleable_230 = 3;
        public static int styleable_231 = 55;
        public static int styleable_232 = 12;
        public static int styleable_233 = 64;
        public static int styleable_234 = 0;
        public static int styleable_235 = 1;
        public static int styleable_236 = 2;
        public static int styleable_237 = 5;
        public static int styleable_238 = 9;
        public static int styleable_239 = 0;
        public static int styleable_240 = 9;
        public static int styleable_241 = 5;
        public static int styleable_242 = 12;
        public static int styleable_243 = 20;
        public static int styleable_244 = 2;
        public static int styleable_245 = 2;
        public static int styleable_246 = 3;
        public static int styleable_247 = 15;
        public static int styleable_248 = 67;
        public static int styleable_249 = 119;
        public static int styleable_250 = 0;
        public static int styleable_251 = 38;
        public static int styleable_252 = 4;
        public static int styleable_253 = 56;
        public static int styleable_254 = 13;
        public static int styleable_255 = 65;
        public static int styleable_256 = 1;
        public static int styleable_257 = 2;
        public static int styleable_258 = 6;
        public static int styleable_259 = 10;
        public static int styleable_260 = 1;
        public static int styleable_261 = 10;
        public static int styleable_262 = 6;
        public static int styleable_263 = 13;
        public static int styleable_264 = 21;
        public static int styleable_265 = 3;
        public static int styleable_266 = 3;
        public static int styleable_267 = 16;
        public static int styleable_268 = 68;
        public static int styleable_269 = 120;
        public static int styleable_270 = 1;
        public static int styleable_271 = 39;
        public static int styleable_272 = 5;
        public static int styleable_273 = 57;
        public static int styleable_274 = 14;
        public static int styleable_275 = 66;
        public static int styleable_276 = 2;
        public static int styleable_277 = 3;
        public static int styleable_278 = 0;
        public static int styleable_279 = 7;
        public static int styleable_280 = 11;
        public static int styleable_281 = 2;
        public static int styleable_282 = 11;
        public static int styleable_283 = 7;
        public static int styleable_284 = 14;
        public static int styleable_285 = 22;
        public static int styleable_286 = 4;
        public static int styleable_287 = 4;
        public static int styleable_288 = 0;
        public static int styleable_289 = 17;
        public static int styleable_290 = 69;
        public static int styleable_291 = 121;
        public static int styleable_292 = 2;
        public static int styleable_293 = 40;
        public static int styleable_294 = 6;
        public static int styleable_295 = 58;
        public static int styleable_296 = 15;
        public static int styleable_297 = 67;
        public static int styleable_298 = 3;
        public static int styleable_299 = 4;
        public static int styleable_300 = 1;
        public static int styleable_301 = 8;
        public static int styleable_302 = 3;
        public static int styleable_303 = 15;
        public static int styleable_304 = 23;
        public static int styleable_305 = 5;
        public static int styleable_306 = 5;
        public static int styleable_307 = 1;
        public static int styleable_308 = 18;
        public static int styleable_309 = 70;
        public static int styleable_310 = 122;
        public static int styleable_311 = 3;
        public static int styleable_312 = 41;
        public static int styleable_313 = 7;
        public static int styleable_314 = 59;
        public static int styleable_315 = 16;
        public static int styleable_316 = 68;
        public static int styleable_317 = 4;
        public static int styleable_318 = 5;
        public static int styleable_319 = 2;
        public static int styleable_320 = 9;
        public static int styleable_321 = 0;
        public static int styleable_322 = 4;
        public static int styleable_323 = 0;
        public static int styleable_324 = 0;
        public static int styleable_325 = 16;
        public static int styleable_326 = 24;
        public static int styleable_327 = 6;
        public static int styleable_328 = 2;
        public static int styleable_329 = 19;
        public static int styleable_330 = 71;
        public static int styleable_331 = 123;
        public static int styleable_332 = 4;
        public static int styleable_333 = 8;
        public static int styleable_334 = 60;
        public static int styleable_335 = 17;
        public static int styleable_336 = 69;
        public static int styleable_337 = 5;
        public static int styleable_338 = 6;
        public static int styleable_339 = 3;
        public static int styleable_340 = 10;
        public static int styleable_341 = 1;
        public static int styleable_342 = 5;
        public static int styleable_343 = 1;
        public static int styleable_344 = 1;
        public static int styleable_345 = 17;
        public static int styleable_346 = 25;
        public static int styleable_347 = 7;
        public static int styleable_348 = 0;
        public static int styleable_349 = 3;
        public static int styleable_350 = 20;
        public static int styleable_351 = 72;
        public static int styleable_352 = 124;
        public static int styleable_353 = 5;
        public static int styleable_354 = 0;
        public static int styleable_355 = 9;
        public static int styleable_356 = 61;
        public static int styleable_357 = 18;
        public static int styleable_358 = 70;
        public static int styleable_359 = 6;
        public static int styleable_360 = 7;
        public static int styleable_361 = 4;
        public static int styleable_362 = 11;
        public static int styleable_363 = 6;
        public static int styleable_364 = 2;
        public static int styleable_365 = 2;
        public static int styleable_366 = 18;
        public static int styleable_367 = 26;
        public static int styleable_368 = 8;
        public static int styleable_369 = 1;
        public static int styleable_370 = 21;
        public static int styleable_371 = 73;
        public static int styleable_372 = 125;
        public static int styleable_373 = 6;
        public static int styleable_374 = 1;
        public static int styleable_375 = 10;
        public static int styleable_376 = 62;
        public static int styleable_377 = 19;
        public static int styleable_378 = 71;
        public static int styleable_379 = 8;
        public static int styleable_380 = 5;
        public static int styleable_381 = 12;
        public static int styleable_382 = 0;
        public static int styleable_383 = 7;
        public static int styleable_384 = 3;
        public static int styleable_385 = 3;
        public static int styleable_386 = 19;
        public static int styleable_387 = 27;
        public static int styleable_388 = 9;
        public static int styleable_389 = 0;
        public static int styleable_390 = 22;
        public static int styleable_391 = 74;
        /**
         * At 126, styleable_392 holds the largest int value in Styleable.
         */
        public static int styleable_392 = 126;
        public static int styleable_393 = 7;
        public static int styleable_394 = 2;
        public static int styleable_395 = 11;
        public static int styleable_396 = 63;
        public static int styleable_397 = 20;
        public static int styleable_398 = 72;
        public static int styleable_399 = 0;
        public static int styleable_400 = 9;
        public static int styleable_401 = 6;
        public static int styleable_402 = 13;
        public static int styleable_403 = 1;
        public static int styleable_404 = 8;
        public static int styleable_405 = 4;
        public static int styleable_406 = 4;
        public static int styleable_407 = 20;
        public static int styleable_408 = 28;
        public static int styleable_409 = 10;
        public static int styleable_410 = 0;
        public static int styleable_411 = 1;
        public static int styleable_412 = 23;
        public static int styleable_413 = 75;
        public static int styleable_414 = 8;
        public static int styleable_415 = 3;
        public static int styleable_416 = 12;
        public static int styleable_417 = 64;
        public static int styleable_418 = 21;
        public static int styleable_419 = 73;
        public static int styleable_420 = 1;
        public static int styleable_421 = 10;
        public static int styleable_422 = 7;
        public static int styleable_423 = 14;
        public static int styleable_424 = 21;
        public static int styleable_425 = 29;
        public static int styleable_426 = 11;
        public static int styleable_427 = 1;
        public static int styleable_428 = 2;
        public static int styleable_429 = 24;
        public static int styleable_430 = 76;
        public static int styleable_431 = 0;
        public static int styleable_432 = 9;
        public static int styleable_433 = 4;
        public static int styleable_434 = 13;
        public static int styleable_435 = 65;
        public static int styleable_436 = 22;
        public static int styleable_437 = 74;
        public static int styleable_438 = 2;
        public static int styleable_439 = 11;
        public static int styleable_440 = 8;
        public static int styleable_441 = 15;
        public static int styleable_442 = 0;
        public static int styleable_443 = 0;
        public static int styleable_444 = 0;
        public static int styleable_445 = 0;
        public static int styleable_446 = 22;
        public static int styleable_447 = 30;
        public static int styleable_448 = 12;
        public static int styleable_449 = 2;
        public static int styleable_450 = 3;
        public static int styleable_451 = 25;
        public static int styleable_452 = 77;
        public static int styleable_453 = 1;
        public static int styleable_454 = 10;
        public static int styleable_455 = 5;
        public static int styleable_456 = 14;
        public static int styleable_457 = 66;
        public static int styleable_458 = 23;
        public static int styleable_459 = 75;
        public static int styleable_460 = 3;
        public static int styleable_461 = 12;
        public static int styleable_462 = 9;
        public static int styleable_463 = 16;
        public static int styleable_464 = 1;
        public static int styleable_465 = 1;
        public static int styleable_466 = 1;
        public static int styleable_467 = 23;
        public static int styleable_468 = 31;
        public static int styleable_469 = 13;
        public static int styleable_470 = 3;
        public static int styleable_471 = 4;
        public static int styleable_472 = 26;
        public static int styleable_473 = 78;
        public static int styleable_474 = 2;
        public static int styleable_475 = 11;
        public static int styleable_476 = 6;
        public static int styleable_477 = 15;
        public static int styleable_478 = 67;
        public static int styleable_479 = 24;
        public static int styleable_480 = 76;
        public static int styleable_481 = 4;
        public static int styleable_482 = 13;
        public static int styleable_483 = 10;
        public static int styleable_484 = 17;
        public static int styleable_485 = 2;
        public static int styleable_486 = 0;
        public static int styleable_487 = 2;
        public static int styleable_488 = 24;
        public static int styleable_489 = 32;
        public static int styleable_490 = 14;
        public static int styleable_491 = 4;
        public static int styleable_492 = 5;
        public static int styleable_493 = 27;
        public static int styleable_494 = 79;
        public static int styleable_495 = 3;
        public static int styleable_496 = 12;
        public static int styleable_497 = 16;
        public static int styleable_498 = 68;
        public static int styleable_499 = 25;
        public static int styleable_500 = 77;
        public static int styleable_501 = 5;
        public static int styleable_502 = 14;
        public static int styleable_503 = 11;
        public static int styleable_504 = 18;
        public static int styleable_505 = 0;
        public static int styleable_506 = 3;
        public static int styleable_507 = 3;
        public static int styleable_508 = 25;
        public static int styleable_509 = 33;
        public static int styleable_510 = 15;
        public static int styleable_511 = 5;
        public static int styleable_512 = 6;
        public static int styleable_513 = 28;
        public static int styleable_514 = 80;
        public static int styleable_515 = 4;
        public static int styleable_516 = 0;
        public static int styleable_517 = 17;
        public static int styleable_518 = 69;
        public static int styleable_519 = 26;
        public static int styleable_520 = 78;
        public static int styleable_521 = 6;
        public static int styleable_522 = 15;
        public static int styleable_523 = 19;
        public static int styleable_524 = 1;
        public static int styleable_525 = 4;
        public static int styleable_526 = 0;
        public static int styleable_527 = 4;
        public static int styleable_528 = 34;
        public static int styleable_529 = 16;
        public static int styleable_530 = 6;
        public static int styleable_531 = 29;
        public static int styleable_532 = 81;
        public static int styleable_533 = 5;
        public static int styleable_534 = 0;
        public static int styleable_535 = 1;
        public static int styleable_536 = 18;
        public static int styleable_537 = 70;
        public static int styleable_538 = 27;
        public static int styleable_539 = 79;
        public static int styleable_540 = 7;
        public static int styleable_541 = 16;
        public static int styleable_542 = 0;
        public static int styleable_543 = 20;
        public static int styleable_544 = 2;
        public static int styleable_545 = 5;
        public static int styleable_546 = 1;
        public static int styleable_547 = 5;
        public static int styleable_548 = 0;
        public static int styleable_549 = 35;
        public static int styleable_550 = 17;
        public static int styleable_551 = 0;
        public static int styleable_552 = 7;
        public static int styleable_553 = 0;
        public static int styleable_554 = 30;
        public static int styleable_555 = 82;
        public static int styleable_556 = 6;
        public static int styleable_557 = 1;
        public static int styleable_558 = 2;
        public static int styleable_559 = 19;
        public static int styleable_560 = 71;
        public static int styleable_561 = 28;
        public static int styleable_562 = 80;
        public static int styleable_563 = 1;
        public static int styleable_564 = 6;
        public static int styleable_565 = 2;
        public static int styleable_566 = 1;
        public static int styleable_567 = 36;
        public static int styleable_568 = 18;
        public static int styleable_569 = 1;
        public static int styleable_570 = 1;
        public static int styleable_571 = 31;
        public static int styleable_572 = 83;
        public static int styleable_573 = 2;
        public static int styleable_574 = 3;
        public static int styleable_575 = 20;
        public static int styleable_576 = 72;
        public static int styleable_577 = 29;
        public static int styleable_578 = 81;
        public static int styleable_579 = 0;
        public static int styleable_580 = 0;
        public static int styleable_581 = 0;
        public static int styleable_582 = 0;
        public static int styleable_583 = 7;
        public static int styleable_584 = 3;
        public static int styleable_585 = 0;
        public static int styleable_586 = 2;
        public static int styleable_587 = 37;
        public static int styleable_588 = 19;
        public static int styleable_589 = 2;
        public static int styleable_590 = 0;
        public static int styleable_591 = 2;
        public static int styleable_592 = 32;
        public static int styleable_593 = 84;
        public static int styleable_594 = 0;
        public static int styleable_595 = 3;
        public static int styleable_596 = 4;
        public static int styleable_597 = 21;
        public static int styleable_598 = 73;
        public static int styleable_599 = 30;
        public static int styleable_600 = 82;
        public static int styleable_601 = 1;
        public static int styleable_602 = 0;
        public static int styleable_603 = 1;
        public static int styleable_604 = 1;
        public static int styleable_605 = 8;
        public static int styleable_606 = 4;
        public static int styleable_607 = 3;
        public static int styleable_608 = 38;
        public static int styleable_609 = 20;
        public static int styleable_610 = 3;
        public static int styleable_611 = 1;
        public static int styleable_612 = 3;
        public static int styleable_613 = 33;
        public static int styleable_614 = 85;
        public static int styleable_615 = 1;
        public static int styleable_616 = 4;
        public static int styleable_617 = 5;
        public static int styleable_618 = 22;
        public static int styleable_619 = 74;
        public static int styleable_620 = 31;
        public static int styleable_621 = 83;
        public static int styleable_622 = 2;
        public static int styleable_623 = 0;
        public static int styleable_624 = 1;
        public static int styleable_625 = 2;
        public static int styleable_626 = 2;
        public static int styleable_627 = 9;
        public static int styleable_628 = 5;
        public static int styleable_629 = 0;
        public static int styleable_630 = 4;
        public static int styleable_631 = 39;
        public static int styleable_632 = 21;
        public static int styleable_633 = 4;
        public static int styleable_634 = 2;
        public static int styleable_635 = 4;
        public static int styleable_636 = 34;
        public static int styleable_637 = 86;
        public static int styleable_638 = 2;
        public static int styleable_639 = 5;
        public static int styleable_640 = 6;
        public static int styleable_641 = 23;
        public static int styleable_642 = 75;
        public static int styleable_643 = 32;
        public static int styleable_644 = 84;
        public static int styleable_645 = 3;
        public static int styleable_646 = 1;
        public static int styleable_647 = 2;
        public static int styleable_648 = 10;
        public static int styleable_649 = 6;
        public static int styleable_650 = 1;
        public static int styleable_651 = 5;
        public static int styleable_652 = 40;
        public static int styleable_653 = 22;
        public static int styleable_654 = 5;
        public static int styleable_655 = 3;
        public static int styleable_656 = 5;
        public static int styleable_657 = 35;
        public static int styleable_658 = 87;
        public static int styleable_659 = 3;
        public static int styleable_660 = 6;
        public static int styleable_661 = 7;
        public static int styleable_662 = 24;
        public static int styleable_663 = 76;
        public static int styleable_664 = 33;
        public static int styleable_665 = 85;
        public static int styleable_666 = 4;
        public static int styleable_667 = 2;
        public static int styleable_668 = 3;
        public static int styleable_669 = 0;
        public static int styleable_670 = 0;
        public static int styleable_671 = 11;
        public static int styleable_672 = 7;
        public static int styleable_673 = 2;
        public static int styleable_674 = 6;
        public static int styleable_675 = 41;
        public static int styleable_676 = 23;
        public static int styleable_677 = 6;
        public static int styleable_678 = 4;
        public static int styleable_679 = 6;
        public static int styleable_680 = 36;
        public static int styleable_681 = 88;
        public static int styleable_682 = 4;
        public static int styleable_683 = 7;
        public static int styleable_684 = 8;
        public static int styleable_685 = 25;
        public static int styleable_686 = 77;
        public static int styleable_687 = 34;
        public static int styleable_688 = 86;
        public static int styleable_689 = 5;
        public static int styleable_690 = 3;
        public static int styleable_691 = 4;
        public static int styleable_692 = 1;
        public static int styleable_693 = 1;
        public static int styleable_694 = 12;
        public static int styleable_695 = 8;
        public static int styleable_696 = 3;
        public static int styleable_697 = 7;
        public static int styleable_698 = 42;
        public static int styleable_699 = 24;
        public static int styleable_700 = 7;
        public static int styleable_701 = 5;
        public static int styleable_702 = 7;
        public static int styleable_703 = 37;
        public static int styleable_704 = 89;
        public static int styleable_705 = 5;
        public static int styleable_706 = 8;
        public static int styleable_707 = 9;
        public static int styleable_708 = 26;
        public static int styleable_709 = 78;
        public static int styleable_710 = 35;
        public static int styleable_711 = 87;
        public static int styleable_712 = 4;
        public static int styleable_713 = 5;
        public static int styleable_714 = 2;
        public static int styleable_715 = 2;
        public static int styleable_716 = 13;
        public static int styleable_717 = 9;
        public static int styleable_718 = 4;
        public static int styleable_719 = 8;
        public static int styleable_720 = 43;
        public static int styleable_721 = 25;
        public static int styleable_722 = 8;
        public static int styleable_723 = 8;
        public static int styleable_724 = 38;
        public static int styleable_725 = 90;
        public static int styleable_726 = 6;
        public static int styleable_727 = 9;
        public static int styleable_728 = 10;
        public static int styleable_729 = 27;
        public static int styleable_730 = 79;
        public static int styleable_731 = 36;
        public static int styleable_732 = 88;
        public static int styleable_733 = 0;
        public static int styleable_734 = 5;
        public static int styleable_735 = 6;
        public static int styleable_736 = 3;
        public static int styleable_737 = 3;
        public static int styleable_738 = 14;
        public static int styleable_739 = 10;
        public static int styleable_740 = 5;
        public static int styleable_741 = 9;
        public static int styleable_742 = 44;
        public static int styleable_743 = 26;
        public static int styleable_744 = 9;
        public static int styleable_745 = 0;
        public static int styleable_746 = 9;
        public static int styleable_747 = 39;
        public static int styleable_748 = 91;
        public static int styleable_749 = 7;
        public static int styleable_750 = 10;
        public static int styleable_751 = 11;
        public static int styleable_752 = 28;
        public static int styleable_753 = 80;
        public static int styleable_754 = 37;
        public static int styleable_755 = 89;
        public static int styleable_756 = 1;
        public static int styleable_757 = 6;
        public static int styleable_758 = 7;
        public static int styleable_759 = 4;
        public static int styleable_760 = 4;
        public static int styleable_761 = 15;
        public static int styleable_762 = 11;
        public static int styleable_763 = 6;
        public static int styleable_764 = 10;
        public static int styleable_765 = 45;
        public static int styleable_766 = 27;
        public static int styleable_767 = 10;
        public static int styleable_768 = 1;
        public static int styleable_769 = 10;
        public static int styleable_770 = 40;
        public static int styleable_771 = 92;
        public static int styleable_772 = 8;
        public static int styleable_773 = 11;
        public static int styleable_774 = 12;
        public static int styleable_775 = 29;
        public static int styleable_776 = 81;
        public static int styleable_777 = 38;
        public static int styleable_778 = 90;
        public static int styleable_779 = 7;
        public static int styleable_780 = 8;
        public static int styleable_781 = 5;
        public static int styleable_782 = 5;
        public static int styleable_783 = 16;
        public static int styleable_784 = 12;
        public static int styleable_785 = 7;
        public static int styleable_786 = 11;
        public static int styleable_787 = 46;
        public static int styleable_788 = 28;
        public static int styleable_789 = 11;
        public static int styleable_790 = 11;
        public static int styleable_791 = 41;
        public static int styleable_792 = 93;
        public static int styleable_793 = 9;
        public static int styleable_794 = 12;
        public static int styleable_795 = 13;
        public static int styleable_796 = 30;
        public static int styleable_797 = 82;
        public static int styleable_798 = 39;
        public static int styleable_799 = 91;
        public static int styleable_800 = 0;
        public static int styleable_801 = 8;
        public static int styleable_802 = 6;
        public static int styleable_803 = 17;
        public static int styleable_804 = 13;
        public static int styleable_805 = 8;
        public static int styleable_806 = 12;
        public static int styleable_807 = 47;
        public static int styleable_808 = 29;
        public static int styleable_809 = 12;
        public static int styleable_810 = 0;
        public static int styleable_811 = 12;
        public static int styleable_812 = 42;
        public static int styleable_813 = 94;
        public static int styleable_814 = 10;
        public static int styleable_815 = 13;
        public static int styleable_816 = 14;
        public static int styleable_817 = 31;
        public static int styleable_818 = 83;
        public static int styleable_819 = 40;
        public static int styleable_820 = 92;
        public static int styleable_821 = 1;
        public static int styleable_822 = 9;
        public static int styleable_823 = 0;
        public static int styleable_824 = 7;
        public static int styleable_825 = 0;
        public static int styleable_826 = 18;
        public static int styleable_827 = 14;
        public static int styleable_828 = 9;
        public static int styleable_829 = 13;
        public static int styleable_830 = 48;
        public static int styleable_831 = 13;
        public static int styleable_832 = 1;
        public static int styleable_833 = 13;
        public static int styleable_834 = 43;
        public static int styleable_835 = 95;
        public static int styleable_836 = 14;
        public static int styleable_837 = 15;
        public static int styleable_838 = 32;
        public static int styleable_839 = 84;
        public static int styleable_840 = 41;
        public static int styleable_841 = 93;
        public static int styleable_842 = 2;
        public static int styleable_843 = 10;
        public static int styleable_844 = 1;
        public static int styleable_845 = 8;
        public static int styleable_846 = 1;
        public static int styleable_847 = 19;
        public static int styleable_848 = 15;
        public static int styleable_849 = 10;
        public static int styleable_850 = 14;
        public static int styleable_851 = 49;
        public static int styleable_852 = 0;
        public static int styleable_853 = 14;
        public static int styleable_854 = 2;
        public static int styleable_855 = 14;
        public static int styleable_856 = 44;
        public static int styleable_857 = 96;
        public static int styleable_858 = 0;
        public static int styleable_859 = 15;
        public static int styleable_860 = 16;
        public static int styleable_861 = 33;
        public static int styleable_862 = 85;
        public static int styleable_863 = 42;
        public static int styleable_864 = 94;
        public static int styleable_865 = 3;
        public static int styleable_866 = 2;
        public static int styleable_867 = 9;
        public static int styleable_868 = 2;
        public static int styleable_869 = 20;
        public static int styleable_870 = 16;
        public static int styleable_871 = 11;
        public static int styleable_872 = 15;
        public static int styleable_873 = 50;
        public static int styleable_874 = 1;
        public static int styleable_875 = 15;
        public static int styleable_876 = 3;
        public static int styleable_877 = 15;
        public static int styleable_878 = 45;
        public static int styleable_879 = 97;
        public static int styleable_880 = 16;
        public static int styleable_881 = 17;
        public static int styleable_882 = 34;
        public static int styleable_883 = 86;
        public static int styleable_884 = 43;
        public static int styleable_885 = 95;
        public static int styleable_886 = 4;
        public static int styleable_887 = 0;
        public static int styleable_888 = 3;
        public static int styleable_889 = 3;
        public static int styleable_890 = 21;
        public static int styleable_891 = 12;
        public static int styleable_892 = 51;
        public static int styleable_893 = 2;
        public static int styleable_894 = 16;
        public static int styleable_895 = 16;
        public static int styleable_896 = 46;
        public static int styleable_897 = 98;
        public static int styleable_898 = 0;
        public static int styleable_899 = 17;
        public static int styleable_900 = 18;
        public static int styleable_901 = 35;
        public static int styleable_902 = 87;
        public static int styleable_903 = 44;
        public static int styleable_904 = 96;
        public static int styleable_905 = 5;
        public static int styleable_906 = 1;
        public static int styleable_907 = 0;
        public static int styleable_908 = 4;
        public static int styleable_909 = 22;
        public static int styleable_910 = 0;
        public static int styleable_911 = 13;
        public static int styleable_912 = 0;
        public static int styleable_913 = 52;
        public static int styleable_914 = 3;
        public static int styleable_915 = 17;
        public static int styleable_916 = 0;
        public static int styleable_917 = 17;
        public static int styleable_918 = 47;
        public static int styleable_919 = 99;
        public static int styleable_920 = 1;
        public static int styleable_921 = 18;
        public static int styleable_922 = 19;
        public static int styleable_923 = 36;
        public static int styleable_924 = 88;
        public static int styleable_925 = 45;
        public static int styleable_926 = 97;
        public static int styleable_927 = 6;
        public static int styleable_928 = 2;
        public static int styleable_929 = 0;
        public static int styleable_930 = 1;
        public static int styleable_931 = 5;
        public static int styleable_932 = 1;
        public static int styleable_933 = 1;
        public static int styleable_934 = 53;
        public static int styleable_935 = 4;
        public static int styleable_936 = 18;
        public static int styleable_937 = 1;
        public static int styleable_938 = 18;
        public static int styleable_939 = 48;
        public static int styleable_940 = 100;
        public static int styleable_941 = 2;
        public static int styleable_942 = 19;
        public static int styleable_943 = 37;
        public static int styleable_944 = 89;
        public static int styleable_945 = 46;
        public static int styleable_946 = 98;
        public static int styleable_947 = 7;
        public static int styleable_948 = 3;
        public static int styleable_949 = 1;
        public static int styleable_950 = 2;
        public static int styleable_951 = 6;
        public static int styleable_952 = 0;
        public static int styleable_953 = 2;
        public static int styleable_954 = 0;
        public static int styleable_955 = 2;
        public static int styleable_956 = 54;
        public static int styleable_957 = 19;
        public static int styleable_958 = 2;
        public static int styleable_959 = 19;
        public static int styleable_960 = 49;
        public static int styleable_961 = 101;
        public static int styleable_962 = 3;
        public static int styleable_963 = 20;
        public static int styleable_964 = 0;
        public static int styleable_965 = 38;
        public static int styleable_966 = 90;
        public static int styleable_967 = 47;
        public static int styleable_968 = 99;
        public static int styleable_969 = 8;
        public static int styleable_970 = 4;
        public static int styleable_971 = 3;
        public static int styleable_972 = 7;
        public static int styleable_973 = 1;
        public static int styleable_974 = 3;
        public static int styleable_975 = 3;
        public static int styleable_976 = 55;
        public static int styleable_977 = 0;
        public static int styleable_978 = 20;
        public static int styleable_979 = 3;
        public static int styleable_980 = 20;
        public static int styleable_981 = 50;
        public static int styleable_982 = 102;
        public static int styleable_983 = 4;
        public static int styleable_984 = 21;
        public static int styleable_985 = 1;
        public static int styleable_986 = 39;
        public static int styleable_987 = 48;
        public static int styleable_988 = 100;
        public static int styleable_989 = 9;
        public static int styleable_990 = 5;
        public static int styleable_991 = 0;
        public static int styleable_992 = 4;
        public static int styleable_993 = 8;
        public static int styleable_994 = 2;
        public static int styleable_995 = 4;
        public static int styleable_996 = 0;
        public static int styleable_997 = 4;
        public static int styleable_998 = 56;
        public static int styleable_999 = 1;
        public static int styleable_1000 = 21;
        public static int styleable_1001 = 4;
        public static int styleable_1002 = 51;
        public static int styleable_1003 = 103;
        public static int styleable_1004 = 5;
        public static int styleable_1005 = 22;
        public static int styleable_1006 = 40;
        public static int styleable_1007 = 0;
        public static int styleable_1008 = 49;
        public static int styleable_1009 = 101;
        public static int styleable_1010 = 10;
        public static int styleable_1011 = 6;
        public static int styleable_1012 = 1;
        public static int styleable_1013 = 5;
        public static int styleable_1014 = 9;
        public static int styleable_1015 = 5;
        public static int styleable_1016 = 1;
        public static int styleable_1017 = 5;
        public static int styleable_1018 = 57;
        public static int styleable_1019 = 2;
        public static int styleable_1020 = 22;
        public static int styleable_1021 = 5;
        public static int styleable_1022 = 0;
        public static int styleable_1023 = 52;
        public static int styleable_1024 = 104;
        public static int styleable_1025 = 6;
        public static int styleable_1026 = 23;
        public static int styleable_1027 = 0;
        public static int styleable_1028 = 41;
        public static int styleable_1029 = 1;
        public static int styleable_1030 = 50;
        public static int styleable_1031 = 102;
        public static int styleable_1032 = 11;
        public static int styleable_1033 = 2;
        public static int styleable_1034 = 6;
        public static int styleable_1035 = 10;
        public static int styleable_1036 = 0;
        public static int styleable_1037 = 6;
        public static int styleable_1038 = 2;
        public static int styleable_1039 = 6;
        public static int styleable_1040 = 58;
        public static int styleable_1041 = 23;
        public static int styleable_1042 = 6;
        public static int styleable_1043 = 1;
        public static int styleable_1044 = 53;
        public static int styleable_1045 = 105;
        public static int styleable_1046 = 7;
        public static int styleable_1047 = 24;
        public static int styleable_1048 = 1;
        public static int styleable_1049 = 42;
        public static int styleable_1050 = 51;
        public static int styleable_1051 = 103;
        public static int styleable_1052 = 0;
        public static int styleable_1053 = 3;
        public static int styleable_1054 = 7;
        public static int styleable_1055 = 11;
        public static int styleable_1056 = 7;
        public static int styleable_1057 = 7;
        public static int styleable_1058 = 59;
        public static int styleable_1059 = 0;
        public static int styleable_1060 = 24;
        public static int styleable_1061 = 7;
        public static int styleable_1062 = 2;
        public static int styleable_1063 = 54;
        public static int styleable_1064 = 106;
        public static int styleable_1065 = 8;
        public static int styleable_1066 = 25;
        public static int styleable_1067 = 2;
        public static int styleable_1068 = 43;
        public static int styleable_1069 = 0;
        public static int styleable_1070 = 52;
        public static int styleable_1071 = 104;
        public static int styleable_1072 = 0;
        public static int styleable_1073 = 1;
        public static int styleable_1074 = 8;
        public static int styleable_1075 = 12;
        public static int styleable_1076 = 0;
        public static int styleable_1077 = 8;
        public static int styleable_1078 = 0;
        public static int styleable_1079 = 8;
        /**
         * styleable_1080 is the last int field. The array fields follow, and their initializers
         * run once, when Styleable is first initialized.
         */
        public static int styleable_1080 = 60;
        /**
         * The first of 93 int arrays, here with 29 entries. Each array with two or more entries
         * lists its values in strictly ascending order, and in mixed arrays every value near 16.8
         * million comes before every value above 2130000000. Many entries here repeat Id values:
         * 2130968673 is Id.id_396 and 2130968680 is Id.id_494. The fields hold references to
         * mutable arrays, so writing an element changes what every reader sees.
         */
        public static int[] styleable_1081 = { 2130968673, 2130968680, 2130968681, 2130968875, 2130968876, 2130968877, 2130968878,
                2130968879, 2130968880, 2130968919, 2130968949, 2130968950, 2130969004, 2130969126, 2130969134,
                2130969144, 2130969145, 2130969148, 2130969166, 2130969209, 2130969363, 2130969470, 2130969539,
                2130969558, 2130969559, 2130969887, 2130969891, 2130970018, 2130970032 };
        /**
         * A one-entry array. Its only value, 16842931, is also the first entry of styleable_1115
         * and styleable_1130.
         */
        public static int[] styleable_1082 = { 16842931 };
        /**
         * A one-entry array holding 16843071, which also appears in styleable_1104,
         * styleable_1111, styleable_1113 and styleable_1167.
         */
        public static int[] styleable_1083 = { 16843071 };
        /**
         * An empty array: its length is 0, a loop over it runs no iterations, and any index access
         * throws ArrayIndexOutOfBoundsException.
         */
        public static int[] styleable_1084 = new int[0];
        /**
         * Six entries, and each equals an Id field: id_396, id_494, id_342, id_359, id_532 and
         * id_234, in that order.
         */
        public static int[] styleable_1085 = { 2130968673, 2130968680, 2130968835, 2130969126, 2130969891, 2130970032 };
        /**
         * Two entries, equal to Id.id_470 (2130969036) and Id.id_20 (2130969188).
         */
        public static int[] styleable_1086 = { 2130969036, 2130969188 };
        /**
         * Eight entries: one value below 16.9 million, then seven larger ones, such as 2130968763,
         * which equals Id.id_369.
         */
        public static int[] styleable_1087 = { 16842994, 2130968763, 2130968764, 2130969349, 2130969350, 2130969459, 2130969696,
                2130969706 };
        /**
         * Six entries, with the same contents in the same order as styleable_1160. They are still
         * two separate array objects: a write to one leaves the other unchanged, and == between
         * them is false although java.util.Arrays.equals returns true.
         */
        public static int[] styleable_1088 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
        /**
         * Two entries. The second, 16843161, is also the first entry of styleable_1090 and the
         * only entry of styleable_1161.
         */
        public static int[] styleable_1089 = { 16842960, 16843161 };
        /**
         * Four entries: 16843161 followed by three consecutive values, 16843849 to 16843851.
         */
        public static int[] styleable_1090 = { 16843161, 16843849, 16843850, 16843851 };
        /**
         * Eight entries: three below 16.9 million, then five above 2130000000, such as 2130969823,
         * which equals Id.id_406.
         */
        public static int[] styleable_1091 = { 16842964, 16843919, 16844096, 2130969004, 2130969037, 2130969331, 2130969332,
                2130969823 };
        /**
         * Four entries, all equal to Id fields: id_323, id_336, id_364 and id_378. 2130969819 is
         * skipped between the second and third.
         */
        public static int[] styleable_1092 = { 2130969817, 2130969818, 2130969820, 2130969821 };
        /**
         * Two entries, equal to Id.id_678 and Id.id_691.
         */
        public static int[] styleable_1093 = { 2130969317, 2130969318 };
        /**
         * Four entries. The last three equal Id.id_219, Id.id_78 and Id.id_91.
         */
        public static int[] styleable_1094 = { 16843033, 2130969743, 2130970016, 2130970017 };
        /**
         * Four entries. The last three are consecutive (2130970008 to 2130970010) and equal
         * Id.id_39, Id.id_52 and Id.id_65.
         */
        public static int[] styleable_1095 = { 16843074, 2130970008, 2130970009, 2130970010 };
        /**
         * Seven entries, all below 16.9 million. The last four form two adjacent pairs: 16843117
         * to 16843120 are consecutive, as are 16843666 and 16843667.
         */
        public static int[] styleable_1096 = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
        /**
         * 21 entries. The tail 2130969100, 2130969109, 2130969950, 2130969981 also closes
         * styleable_1166, so these four numbers occur in both arrays.
         */
        public static int[] styleable_1097 = { 16842804, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968968,
                2130968969, 2130968970, 2130968971, 2130968973, 2130968974, 2130968975, 2130968976, 2130969067,
                2130969100, 2130969109, 2130969236, 2130969339, 2130969950, 2130969981 };
        /**
         * The longest array in the class. It starts with two values below 16.9 million, then
         * 2130968590 to 2130968602 without a break, with 2130968603 skipped before 2130968604.
         * Many entries equal Id fields, though not all: 2130968608 matches no field of Id.
         */
        public static int[] styleable_1098 = { 16842839, 16842926, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594,
                2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602,
                2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611,
                2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968619,
                2130968620, 2130968621, 2130968622, 2130968627, 2130968630, 2130968631, 2130968632, 2130968633,
                2130968665, 2130968737, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968765,
                2130968766, 2130968784, 2130968793, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847,
                2130968848, 2130968849, 2130968856, 2130968857, 2130968863, 2130968890, 2130968939, 2130968944,
                2130968945, 2130968954, 2130968956, 2130968979, 2130968980, 2130969000, 2130969001, 2130969003,
                2130969144, 2130969163, 2130969345, 2130969346, 2130969347, 2130969348, 2130969351, 2130969352,
                2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969506,
                2130969507, 2130969508, 2130969538, 2130969540, 2130969579, 2130969582, 2130969583, 2130969584,
                2130969648, 2130969659, 2130969661, 2130969662, 2130969732, 2130969733, 2130969910, 2130969961,
                2130969963, 2130969964, 2130969965, 2130969967, 2130969968, 2130969969, 2130969970, 2130969975,
                2130969976, 2130970036, 2130970037, 2130970038, 2130970039, 2130970100, 2130970113, 2130970114,
                2130970115, 2130970116, 2130970117, 2130970118, 2130970119, 2130970120, 2130970121, 2130970122 };
        /**
         * Seven entries, all above 2130000000, ending with 2130970098.
         */
        public static int[] styleable_1099 = { 2130968674, 2130968684, 2130968686, 2130969146, 2130969409, 2130969482, 2130970098 };
        /**
         * Eleven entries. The five consecutive values 2130969049 to 2130969053 equal Id.id_623,
         * id_636, id_649, id_662 and id_675.
         */
        public static int[] styleable_1100 = { 2130968682, 2130969004, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053,
                2130969135, 2130969498, 2130969500, 2130969501 };
        /**
         * A one-entry array. Its value equals Id.id_111.
         */
        public static int[] styleable_1101 = { 2130969203 };
        /**
         * Eighteen entries, which share the closing values 2130969498, 2130969500 and 2130969501
         * with styleable_1100.
         */
        public static int[] styleable_1102 = { 16843039, 16843840, 2130968682, 2130968721, 2130968722, 2130968723, 2130968724,
                2130968725, 2130968727, 2130968728, 2130968729, 2130969116, 2130969498, 2130969500, 2130969501,
                2130969504, 2130969673, 2130969676 };
        /**
         * A one-entry array. Its value, 2130968640, equals Id.id_196.
         */
        public static int[] styleable_1103 = { 2130968640 };
        /**
         * Thirteen entries: 16843071 and 16843072, then eleven values between 2130968771 and
         * 2130968887.
         */
        public static int[] styleable_1104 = { 16843071, 16843072, 2130968771, 2130968772, 2130968773, 2130968775, 2130968776,
                2130968777, 2130968881, 2130968882, 2130968884, 2130968885, 2130968887 };
        /**
         * 42 entries: seven below 16.9 million, then values from 2130968787 upward. The pair
         * 2130969673, 2130969676 appears here too, before the last three entries.
         */
        public static int[] styleable_1105 = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968787,
                2130968788, 2130968791, 2130968792, 2130968794, 2130968795, 2130968796, 2130968798, 2130968799,
                2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968809, 2130968810, 2130968811,
                2130968813, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832, 2130968833, 2130968834,
                2130969024, 2130969133, 2130969149, 2130969156, 2130969634, 2130969673, 2130969676, 2130969692,
                2130969977, 2130969987 };
        /**
         * Seven entries. The last three, 2130969671, 2130969707 and 2130969709, are widely spaced,
         * and 2130969671 also opens styleable_1135.
         */
        public static int[] styleable_1106 = { 2130968786, 2130968805, 2130968806, 2130968807, 2130969671, 2130969707, 2130969709 };
        /**
         * Twenty entries. The run 2130969039 to 2130969045 is consecutive and is followed by
         * 2130969048.
         */
        public static int[] styleable_1107 = { 2130968839, 2130968840, 2130968888, 2130969039, 2130969040, 2130969041, 2130969042,
                2130969043, 2130969044, 2130969045, 2130969048, 2130969111, 2130969413, 2130969643, 2130969645,
                2130969824, 2130970018, 2130970020, 2130970022, 2130970035 };
        /**
         * Two entries, equal to Id.id_528 and Id.id_542.
         */
        public static int[] styleable_1108 = { 2130969246, 2130969247 };
        /**
         * Five entries: three below 16.9 million, then 2130968642 (Id.id_209) and 2130969232.
         */
        public static int[] styleable_1109 = { 16843173, 16843551, 16844359, 2130968642, 2130969232 };
        /**
         * Four entries. The last two are consecutive and equal Id.id_425 and Id.id_439.
         */
        public static int[] styleable_1110 = { 16843015, 2130968761, 2130968767, 2130968768 };
        /**
         * A long array that shares most of its large values with styleable_1113. The stretch
         * 2130969080 to 2130969098 (without 2130969093) and the stretch 2130969251 to 2130969292
         * (without gaps) appear in both. The arrays are separate objects, so editing one does not
         * change the other.
         */
        public static int[] styleable_1111 = { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039,
                16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968691, 2130968692, 2130968693,
                2130968782, 2130968867, 2130968870, 2130968871, 2130969080, 2130969081, 2130969082, 2130969083,
                2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091,
                2130969092, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969239, 2130969251,
                2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
                2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
                2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275,
                2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
                2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291,
                2130969292, 2130969294, 2130969295, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303,
                2130969304, 2130969312 };
        /**
         * Two entries. The first equals Id.id_56. The second, 2130969532, matches no field of Id.
         */
        public static int[] styleable_1112 = { 2130968873, 2130969532 };
        /**
         * The second-longest array. It opens with 29 values below 16.9 million and ends with
         * 2130970056 and 2130970058.
         */
        public static int[] styleable_1113 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
                16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
                16843840, 2130968651, 2130968691, 2130968692, 2130968693, 2130968782, 2130968870, 2130968871,
                2130968937, 2130968967, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085,
                2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969094,
                2130969095, 2130969096, 2130969097, 2130969098, 2130969251, 2130969252, 2130969253, 2130969254,
                2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
                2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
                2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278,
                2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286,
                2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969294, 2130969295,
                2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969453, 2130969454,
                2130969514, 2130969527, 2130970056, 2130970058 };
        /**
         * Two entries, equal to Id.id_402 and Id.id_392.
         */
        public static int[] styleable_1114 = { 2130969231, 2130969822 };
        /**
         * Seven entries. It starts with 16842931, the value held alone by styleable_1082.
         */
        public static int[] styleable_1115 = { 16842931, 2130969243, 2130969244, 2130969245, 2130969293, 2130969306, 2130969307 };
        /**
         * Eight entries, all above 2130000000, from 2130968660 to 2130969993.
         */
        public static int[] styleable_1116 = { 2130968660, 2130968661, 2130968687, 2130968842, 2130968972, 2130969115, 2130969731,
                2130969993 };
        /**
         * Six entries. 2130969004 appears here and in many other arrays, for example
         * styleable_1081 and styleable_1100.
         */
        public static int[] styleable_1117 = { 2130968838, 2130969004, 2130969046, 2130969133, 2130969692, 2130969697 };
        /**
         * Two entries, equal to Id.id_632 and Id.id_645. The first also makes up the whole of
         * styleable_1122.
         */
        public static int[] styleable_1118 = { 2130968719, 2130968720 };
        /**
         * Twelve entries. It includes the consecutive triples 2130968951 to 2130968953 and
         * 2130969688 to 2130969690.
         */
        public static int[] styleable_1119 = { 2130968634, 2130968635, 2130968951, 2130968952, 2130968953, 2130969077, 2130969078,
                2130969227, 2130969412, 2130969688, 2130969689, 2130969690 };
        /**
         * Ten entries. It includes the consecutive runs 2130969296 to 2130969298 and 2130969308 to
         * 2130969311.
         */
        public static int[] styleable_1120 = { 2130969242, 2130969296, 2130969297, 2130969298, 2130969308, 2130969309, 2130969310,
                2130969311, 2130969313, 2130969321 };
        /**
         * Seventeen entries: one value below 16.9 million, then sixteen larger ones ending with
         * 2130970093.
         */
        public static int[] styleable_1121 = { 16842766, 2130968682, 2130968683, 2130968736, 2130969004, 2130969024, 2130969054,
                2130969055, 2130969133, 2130969147, 2130969411, 2130969556, 2130969634, 2130969673, 2130969676,
                2130969692, 2130970093 };
        /**
         * A one-entry array holding the same value as the first entry of styleable_1118.
         */
        public static int[] styleable_1122 = { 2130968719 };
        /**
         * Eleven entries. Eight consecutive values, 2130969068 to 2130969075, sit between one
         * value below 16.9 million and two larger trailing values.
         */
        public static int[] styleable_1123 = { 16842927, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073,
                2130969074, 2130969075, 2130969218, 2130969340 };
        /**
         * Seven consecutive values, 2130969101 to 2130969107. The first six equal Id.id_188,
         * id_201, id_214, id_227, id_240 and id_253.
         */
        public static int[] styleable_1124 = { 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107 };
        /**
         * Ten entries: five below 16.9 million, then five larger ones ending with 2130970069
         * (Id.id_366).
         */
        public static int[] styleable_1125 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969099, 2130969108, 2130969109,
                2130969110, 2130970069 };
        /**
         * Three entries: two below 16.9 million, then 2130969112 (Id.id_305).
         */
        public static int[] styleable_1126 = { 16843017, 16843264, 2130969112 };
        /**
         * Twelve entries, all below 16.9 million. The last four, 16844048 to 16844051, are
         * consecutive.
         */
        public static int[] styleable_1127 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051 };
        /**
         * Two entries: 16843173, also the first entry of styleable_1109, and 16844052.
         */
        public static int[] styleable_1128 = { 16843173, 16844052 };
        /**
         * Nine entries, including the consecutive 16843046 to 16843048.
         */
        public static int[] styleable_1129 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968950, 2130968955, 2130969417,
                2130969691 };
        /**
         * Four entries, all below 16.9 million, starting with 16842931.
         */
        public static int[] styleable_1130 = { 16842931, 16842996, 16842997, 16843137 };
        /**
         * Two consecutive entries, 16843436 and 16843437.
         */
        public static int[] styleable_1131 = { 16843436, 16843437 };
        /**
         * Four consecutive entries, equal to Id.id_424, id_438, id_452 and id_466.
         */
        public static int[] styleable_1132 = { 2130968675, 2130968676, 2130968677, 2130968678 };
        /**
         * Five consecutive entries, 2130969377 to 2130969381, equal to Id.id_295, id_308, id_321,
         * id_334 and id_348.
         */
        public static int[] styleable_1133 = { 2130969377, 2130969378, 2130969379, 2130969380, 2130969381 };
        /**
         * 21 entries. The consecutive values 16843191 to 16843194 also appear in styleable_1137.
         */
        public static int[] styleable_1134 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968682, 2130968683,
                2130968897, 2130969004, 2130969148, 2130969150, 2130969153, 2130969154, 2130969157, 2130969158,
                2130969634, 2130969673, 2130969676, 2130969882, 2130969883 };
        /**
         * Three entries: 2130968785 (Id.id_593), 2130969671 and 2130969709 (Id.id_115).
         */
        public static int[] styleable_1135 = { 2130968785, 2130969671, 2130969709 };
        /**
         * Ten entries, ending with the consecutive 2130970125 to 2130970127.
         */
        public static int[] styleable_1136 = { 16843277, 2130968924, 2130968925, 2130968926, 2130968927, 2130969479, 2130969581,
                2130970125, 2130970126, 2130970127 };
        /**
         * Ten entries. It opens with the same four consecutive values as styleable_1134's second
         * to fifth entries.
         */
        public static int[] styleable_1137 = { 16843191, 16843192, 16843193, 16843194, 2130969201, 2130969211, 2130969212,
                2130969219, 2130969220, 2130969224 };
        /**
         * Twelve entries. It ends with 2130969882 and 2130969883, the same closing pair as
         * styleable_1134.
         */
        public static int[] styleable_1138 = { 16843237, 2130968774, 2130968787, 2130968789, 2130968790, 2130968791, 2130969634,
                2130969673, 2130969676, 2130969819, 2130969882, 2130969883 };
        /**
         * Two entries, equal to Id.id_425 and Id.id_394. Same contents as styleable_1140, but a
         * separate array object.
         */
        public static int[] styleable_1139 = { 2130968767, 2130970095 };
        /**
         * Identical in contents to styleable_1139. Writing an element of one array does not change
         * the other.
         */
        public static int[] styleable_1140 = { 2130968767, 2130970095 };
        /**
         * Two entries, equal to Id.id_601 and Id.id_641. This pair of values also appears inside
         * many longer arrays here.
         */
        public static int[] styleable_1141 = { 2130969673, 2130969676 };
        /**
         * Three entries. The last two, 16844159 and 2130969339, also end styleable_1143.
         */
        public static int[] styleable_1142 = { 16843958, 16844159, 2130969339 };
        /**
         * Three entries. It differs from styleable_1142 only in its first value, 16842804 in place
         * of 16843958.
         */
        public static int[] styleable_1143 = { 16842804, 16844159, 2130969339 };
        /**
         * Six entries, all below 16.9 million.
         */
        public static int[] styleable_1144 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
        /**
         * 23 entries. Thirteen values below 16.9 million come first, then ten larger ones ending
         * with 2130970041 (Id.id_312).
         */
        public static int[] styleable_1145 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968603, 2130968623, 2130968625, 2130968645,
                2130968874, 2130969157, 2130969158, 2130969483, 2130969686, 2130970041 };
        /**
         * Nine entries. The six values 16843052 to 16843057 are consecutive.
         */
        public static int[] styleable_1146 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969555,
                2130969885 };
        /**
         * 23 entries. Many come in close runs, such as 2130969204 to 2130969207 and 2130969211 to
         * 2130969217.
         */
        public static int[] styleable_1147 = { 16842964, 16842973, 16843039, 2130969004, 2130969123, 2130969200, 2130969202,
                2130969204, 2130969205, 2130969206, 2130969207, 2130969211, 2130969212, 2130969213, 2130969214,
                2130969215, 2130969216, 2130969217, 2130969221, 2130969224, 2130969418, 2130969673, 2130969676 };
        /**
         * Three entries: 16843126, 16843465 and 2130969493 (Id.id_62).
         */
        public static int[] styleable_1148 = { 16843126, 16843465, 2130969493 };
        /**
         * A one-entry array. Its value equals Id.id_310.
         */
        public static int[] styleable_1149 = { 2130969816 };
        /**
         * Two entries, equal to Id.id_75 and Id.id_114.
         */
        public static int[] styleable_1150 = { 2130969497, 2130969503 };
        /**
         * Twelve entries. The consecutive values 2130969058 to 2130969062 equal Id.id_32, id_45,
         * id_58, id_71 and id_84.
         */
        public static int[] styleable_1151 = { 16842948, 16842987, 16842993, 2130969058, 2130969059, 2130969060, 2130969061,
                2130969062, 2130969241, 2130969626, 2130969722, 2130969804 };
        /**
         * Five entries: one below 16.9 million, then four values from 2130968662 to 2130969076.
         */
        public static int[] styleable_1152 = { 16843038, 2130968662, 2130968666, 2130969056, 2130969076 };
        /**
         * A one-entry array. Its value equals Id.id_33.
         */
        public static int[] styleable_1153 = { 2130969191 };
        /**
         * A one-entry array. Its value equals Id.id_15.
         */
        public static int[] styleable_1154 = { 2130968726 };
        /**
         * Seventeen entries: four below 16.9 million, then thirteen larger ones ending with
         * 2130970103 (Id.id_422).
         */
        public static int[] styleable_1155 = { 16842970, 16843039, 16843296, 16843364, 2130968828, 2130968866, 2130968930,
                2130969117, 2130969162, 2130969238, 2130969574, 2130969575, 2130969646, 2130969647, 2130969886,
                2130969895, 2130970103 };
        /**
         * Ten entries from 2130968892 to 2130968902. Only 2130968897 is skipped, and that value
         * appears in styleable_1134.
         */
        public static int[] styleable_1156 = { 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968898, 2130968899,
                2130968900, 2130968901, 2130968902 };
        /**
         * Three consecutive entries. The first two equal Id.id_128 and Id.id_141; the third,
         * 2130969721, matches no Id field.
         */
        public static int[] styleable_1157 = { 2130969719, 2130969720, 2130969721 };
        /**
         * Eight entries. 2130968682 and 2130968683 appear together here, as they do in
         * styleable_1121, styleable_1134 and styleable_1171.
         */
        public static int[] styleable_1158 = { 16843039, 2130968624, 2130968653, 2130968679, 2130968682, 2130968683, 2130969004,
                2130969407 };
        /**
         * Five entries: four below 16.9 million, then 2130969539 (Id.id_257).
         */
        public static int[] styleable_1159 = { 16842930, 16843126, 16843131, 16843362, 2130969539 };
        /**
         * Same six values as styleable_1088, in a separate array object.
         */
        public static int[] styleable_1160 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
        /**
         * A one-entry array holding 16843161, also found in styleable_1089 and styleable_1090.
         */
        public static int[] styleable_1161 = { 16843161 };
        /**
         * Fourteen entries. It ends with 2130970053 and 2130970054, which equal Id.id_338 and
         * Id.id_352.
         */
        public static int[] styleable_1162 = { 16843044, 16843045, 16843074, 2130969695, 2130969741, 2130969906, 2130969907,
                2130969911, 2130970002, 2130970003, 2130970004, 2130970046, 2130970053, 2130970054 };
        /**
         * A one-entry array holding the value of Id.id_394, which is also the second entry of
         * styleable_1139 and styleable_1140.
         */
        public static int[] styleable_1163 = { 2130970095 };
        /**
         * Three entries, all below 16.9 million, starting with 16842754, also the first entry of
         * styleable_1145.
         */
        public static int[] styleable_1164 = { 16842754, 16842994, 16843087 };
        /**
         * 26 entries: 2130969914 to 2130969936 without a break, then 2130969938 to 2130969940.
         * 2130969937 (Id.id_207) is the one value skipped.
         */
        public static int[] styleable_1165 = { 2130969914, 2130969915, 2130969916, 2130969917, 2130969918, 2130969919, 2130969920,
                2130969921, 2130969922, 2130969923, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928,
                2130969929, 2130969930, 2130969931, 2130969932, 2130969933, 2130969934, 2130969935, 2130969936,
                2130969938, 2130969939, 2130969940 };
        /**
         * Sixteen entries: twelve below 16.9 million, then the same four large values that end
         * styleable_1097.
         */
        public static int[] styleable_1166 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969100, 2130969109, 2130969950, 2130969981 };
        /**
         * 65 entries, many in consecutive runs, such as 2130968742 to 2130968752, 2130968904 to
         * 2130968909 and 2130969811 to 2130969815.
         */
        public static int[] styleable_1167 = { 16842766, 16842906, 16843039, 16843071, 16843088, 2130968742, 2130968743, 2130968744,
                2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752,
                2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130969016, 2130969017,
                2130969018, 2130969019, 2130969020, 2130969021, 2130969028, 2130969029, 2130969030, 2130969031,
                2130969032, 2130969033, 2130969034, 2130969038, 2130969128, 2130969129, 2130969130, 2130969131,
                2130969137, 2130969141, 2130969142, 2130969143, 2130969509, 2130969510, 2130969511, 2130969512,
                2130969513, 2130969529, 2130969530, 2130969531, 2130969552, 2130969553, 2130969554, 2130969673,
                2130969676, 2130969811, 2130969812, 2130969813, 2130969814, 2130969815, 2130969892, 2130969893,
                2130969894 };
        /**
         * Three entries: 16842804, then 2130969022 and 2130969023 (Id.id_344 and id_358).
         */
        public static int[] styleable_1168 = { 16842804, 2130969022, 2130969023 };
        /**
         * 30 entries. It includes the consecutive run 2130968875 to 2130968880, which also appears
         * in styleable_1081.
         */
        public static int[] styleable_1169 = { 16842927, 16843072, 2130968762, 2130968836, 2130968837, 2130968875, 2130968876,
                2130968877, 2130968878, 2130968879, 2130968880, 2130969363, 2130969364, 2130969408, 2130969418,
                2130969467, 2130969468, 2130969539, 2130969887, 2130969889, 2130969890, 2130970018, 2130970023,
                2130970024, 2130970025, 2130970026, 2130970027, 2130970028, 2130970030, 2130970031 };
        /**
         * Five entries, starting with 16842752, the smallest value in any array here.
         */
        public static int[] styleable_1170 = { 16842752, 16842970, 2130969499, 2130969502, 2130969991 };
        /**
         * Three entries: 16842964, then the pair 2130968682 and 2130968683.
         */
        public static int[] styleable_1171 = { 16842964, 2130968682, 2130968683 };
        /**
         * A one-entry array holding 16842948, which also opens styleable_1111 and styleable_1113.
         */
        public static int[] styleable_1172 = { 16842948 };
        /**
         * Three entries, all below 16.9 million. The last two, 16842994 and 16842995, are
         * consecutive.
         */
        public static int[] styleable_1173 = { 16842960, 16842994, 16842995 };
    }
    /**
     * Holds five int fields: xml_1 is 2132082688, and xml_2 to xml_5 run consecutively from
     * 2132082694 to 2132082697. Five values between them are skipped, so xml_k = 2132082692 + k
     * holds only for k from 2 to 5.
     */
    public static final class Xml {
        private Xml() { }
        public static int xml_1 = 2132082688;
        public static int xml_2 = 2132082694;
        public static int xml_3 = 2132082695;
        public static int xml_4 = 2132082696;
        public static int xml_5 = 2132082697;
    }
}
