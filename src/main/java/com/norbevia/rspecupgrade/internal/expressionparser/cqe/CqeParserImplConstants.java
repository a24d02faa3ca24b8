/*
 * Defines the integer token kinds shared by the lexer and parser, two lexical-state numbers, and a
 * tokenImage table giving a readable form of each kind. Each kind value is also an index into
 * tokenImage, so the constants and the array must stay in step: Macro is 186 and tokenImage[186]
 * is "<Macro>". CqeParseException compares a token's kind with Macro, so any renumbering must
 * agree on both sides.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.cqe;

public interface CqeParserImplConstants {
	/**
	 * EOF is kind 0 and tokenImage[0] is "<EOF>". Interface fields are implicitly public static
	 * final, so these compile-time constants are inlined into callers, and changing a value means
	 * recompiling those callers too.
	 */
	int EOF = 0;
	/**
	 * Kinds 1 through 5 have no named constant; tokenImage uses those slots for the space, tab,
	 * newline, carriage-return and form-feed images, which is why the keywords start at 6.
	 */
	int _OR = 6;
	int _AND = 7;
	int _NOT = 8;
	int _NULL = 9;
	int _LIKE = 10;
	int _ESCAPE = 11;
	int _CONTAINS = 12;
	int _STARTS = 13;
	int _ENDS = 14;
	int _WITH = 15;
	int _IF = 16;
	int _THEN = 17;
	int _ELSE = 18;
	int _LOOKUP = 19;
	int _IN = 20;
	int _DEFAULT = 21;
	int _BETWEEN = 22;
	int _CASE = 23;
	int _WHEN = 24;
	int _END = 25;
	int _IS = 26;
	int _MISSING = 27;
	int _DISTINCT = 28;
	int _ROWS = 29;
	int _FOR = 30;
	int _PREFILTER = 31;
	/**
	 * Some names differ from the keyword spelled in tokenImage: _MSUM is "moving-total", _MAVERAGE
	 * is "moving-average" and _RSUM is "running-total", so search expression text by the image
	 * rather than by the constant name.
	 */
	int _MSUM = 32;
	int _MAVERAGE = 33;
	int _RSUM = 34;
	int _RMIN = 35;
	int _RMAX = 36;
	int _SUM = 37;
	/**
	 * Likewise _MIN and _MAX appear as "minimum" and "maximum", and _STDDEVPOP at 46 appears as
	 * "standard-deviation-pop".
	 */
	int _MIN = 38;
	int _MAX = 39;
	int _QUARTILE = 40;
	int _TERTILE = 41;
	int _QUANTILE = 42;
	int _PERCENTAGE = 43;
	int _FIRST = 44;
	int _COUNTROWS = 45;
	int _STDDEVPOP = 46;
	int _VARIANCEPOP = 47;
	int _ANY = 48;
	int _ALL = 49;
	int _USER_CLASSES = 50;
	int _AUTO = 51;
	int _REPORT = 52;
	int _CURRENT_TIMESTAMP = 53;
	int _CURRENT_DATE = 54;
	int _CURRENT_USER = 55;
	int _USER = 56;
	int _CURRENT_TIME = 57;
	int _SUBSTRING = 58;
	int _FROM = 59;
	int _POSITION = 60;
	int _TRIM = 61;
	int _LEADING = 62;
	int _TRAILING = 63;
	int _BOTH = 64;
	int _EXTRACT = 65;
	int _YEAR = 66;
	int _MONTH = 67;
	int _DAY = 68;
	int _HOUR = 69;
	int _MINUTE = 70;
	int _SECOND = 71;
	int _TIMEZONE_HOUR = 72;
	int _TIMEZONE_MINUTE = 73;
	int _TIMEZONE = 74;
	int _CAST = 75;
	int _AS = 76;
	int _INTEGER = 77;
	int _INT = 78;
	int _SMALLINT = 79;
	int _REAL = 80;
	int _DOUBLE = 81;
	int _PRECISION = 82;
	int _DATE = 83;
	int _CHARACTER = 84;
	int _CHAR = 85;
	int _NCHAR = 86;
	int _NATIONAL = 87;
	int _BIT = 88;
	int _FLOAT = 89;
	int _VARYING = 90;
	int _VCHAR = 91;
	int _NUMERICAL = 92;
	int _DECIMAL = 93;
	int _DEC = 94;
	int _TIME = 95;
	int _TIMESTAMP = 96;
	int _ZONE = 97;
	int _INTERVAL = 98;
	int _TO = 99;
	int _IN_RANGE = 100;
	int _IN_RANGE_TRUNCATED = 101;
	int _RANK = 102;
	int _VARCHAR = 103;
	int _AVERAGE = 104;
	int _PERCENTILE = 105;
	int _STDDEV = 106;
	int _VARIANCE = 107;
	int _RAVERAGE = 108;
	int _RCOUNT = 109;
	int _RDIFFERENCE = 110;
	int _COUNT = 111;
	int _TOTAL = 112;
	int _CURRENTMEASURE = 113;
	int _WITHIN = 114;
	int _DETAIL = 115;
	int _SET = 116;
	int _ASC = 117;
	int _DESC = 118;
	int _MEDIAN = 119;
	int _AGGREGATE = 120;
	int _TUPLE = 121;
	int _AT = 122;
	int _OVER = 123;
	/**
	 * The image for _FORMAT is "_format", with a leading underscore, unlike the keyword images
	 * before it.
	 */
	int _FORMAT = 124;
	int _BEFORE = 125;
	int _AFTER = 126;
	/**
	 * From 127 through 150 the images are written in upper case, such as "_FIRSTFROMSET" and
	 * "UNIONALL", while the earlier keyword images are lower case.
	 */
	int _FIRSTFROMSET = 127;
	int _REMAINDERSET = 128;
	int _ADDMEMBERTOSET = 129;
	int _BASC = 130;
	int _BDESC = 131;
	int _LAST = 132;
	int _NULLS = 133;
	int _ORDER = 134;
	int _LOCALTIMESTAMP = 135;
	int _LOCALTIME = 136;
	int _DESCENDANTS = 137;
	int _SELF = 138;
	int _BEFOREWITHMEMBER = 139;
	int _UNIONALL = 140;
	int _INTERSECTALL = 141;
	int _EXCEPTALL = 142;
	int _UNION = 143;
	int _INTERSECT = 144;
	int _EXCEPT = 145;
	int _CAPTION = 146;
	int _HIERARCHIZE = 147;
	int _POST = 148;
	int _GENERATE = 149;
	int _ROLEVALUE = 150;
	/**
	 * Kinds 151 to 156 name character classes and literal categories, and their images are in
	 * angle brackets rather than quoted text; for example, Identifier at 153 is "<Identifier>".
	 */
	int LETTER = 151;
	int DIGIT = 152;
	int Identifier = 153;
	int unsignedInteger = 154;
	int scienceExp = 155;
	int string = 156;
	/**
	 * Punctuation and operators run from 157 to 172, and each image is the quoted symbol; for
	 * example, OpNotEqual at 163 is "<>" and OpConcatenate at 172 is "||".
	 */
	int LParen = 157;
	int RParen = 158;
	int COMMA = 159;
	int SEMICOLON = 160;
	int COLON = 161;
	int OpEqual = 162;
	int OpNotEqual = 163;
	int OpLess = 164;
	int OpLessEqual = 165;
	int OpGreater = 166;
	int OpGreaterEqual = 167;
	int OpAdd = 168;
	int OpSubtract = 169;
	int OpMultiply = 170;
	int OpDivide = 171;
	int OpConcatenate = 172;
	int DateTime = 173;
	int date = 174;
	int timeUnquoted = 175;
	int timeQuoted = 176;
	int yearToMonth = 177;
	/**
	 * ShortArrow at 178 is "->" and Arrow at 179 is "-->", so the two differ only by one leading
	 * dash.
	 */
	int ShortArrow = 178;
	int Arrow = 179;
	int DOT = 180;
	int PromptString = 181;
	/**
	 * OpenCurlyBracket is 182; tokenImage also holds "}" at index 190, which has no named constant
	 * here, so the array has 191 entries while the highest named kind is 189.
	 */
	int OpenCurlyBracket = 182;
	int NativeFunction = 183;
	int NamePart = 184;
	int DoubleQuotedLiteral = 185;
	/**
	 * CqeParseException.errorHasMacro compares this value with the kind of the token that follows
	 * the parser's current token.
	 */
	int Macro = 186;
	int Tz = 187;
	int TimeTz = 188;
	/**
	 * TimestampTZ at 189 is the highest named token kind.
	 */
	int TimestampTZ = 189;

	// Lexical states.
	int DEFAULT = 0;
	/**
	 * Lexical states are numbered apart from token kinds: the state DEFAULT is 0 while the keyword
	 * kind _DEFAULT is 21, so a state number must never be compared with a token kind.
	 */
	int NativeFunctionState = 1;

	// translations to human-readable format
	String[] tokenImage = {
		"<EOF>",  // 0
		"\" \"", // 1
		"\"\\t\"", // 2
		"\"\\n\"", // 3
		"\"\\r\"", // 4
		"\"\\f\"", // 5
		"\"or\"",  // 6
		"\"and\"", // 7
		"\"not\"", // 8
		"\"null\"", // 9
		"\"like\"", // 10
		"\"escape\"", // 11
		"\"contains\"", // 12
		"\"starts\"", // 13
		"\"ends\"", // 14
		"\"with\"", // 15
		"\"if\"", // 16
		"\"then\"", // 17
		"\"else\"", // 18
		"\"lookup\"", // 19
		"\"in\"", // 20
		"\"default\"", // 21
		"\"between\"", // 22
		"\"case\"", // 23
		"\"when\"", // 24
		"\"end\"", // 25
		"\"is\"", // 26
		"\"missing\"", // 27
		"\"distinct\"", // 28
		"\"rows\"", // 29
		"\"for\"", // 30
		"\"prefilter\"", // 31
		"\"moving-total\"", // 32
		"\"moving-average\"", // 33
		"\"running-total\"", // 34
		"\"running-minimum\"", // 35
		"\"running-maximum\"", // 36
		"\"sum\"", // 37
		"\"minimum\"", // 38
		"\"maximum\"", // 39
		"\"quartile\"", // 40
		"\"tertile\"", // 41
		"\"quantile\"", // 42
		"\"percentage\"", // 43
		"\"first\"", // 44
		"\"countrows\"", // 45
		"\"standard-deviation-pop\"", // 46
		"\"variance-pop\"", // 47
		"\"any\"", // 48
		"\"all\"", // 49
		"\"user_classes\"", // 50
		"\"auto\"", // 51
		"\"report\"", // 52
		"\"current_timestamp\"", // 53
		"\"current_date\"", // 54
		"\"current_user\"", // 55
		"\"user\"", // 56
		"\"current_time\"", // 57
		"\"substring\"", // 58
		"\"from\"", // 59
		"\"position\"", // 60
		"\"trim\"", // 61
		"\"leading\"", // 62
		"\"trailing\"", // 63
		"\"both\"", // 64
		"\"extract\"", // 65
		"\"year\"", // 66
		"\"month\"", // 67
		"\"day\"", // 68
		"\"hour\"", // 69
		"\"minute\"", // 70
		"\"second\"", // 71
		"\"timezone_hour\"", // 72
		"\"timezone_minute\"", // 73
		"\"timezone\"", // 74
		"\"cast\"", // 75
		"\"as\"", // 76
		"\"integer\"", // 77
		"\"int\"", // 78
		"\"smallint\"", // 79
		"\"real\"", // 80
		"\"double\"", // 81
		"\"precision\"", // 82
		"\"date\"", // 83
		"\"character\"", // 84
		"\"char\"", // 85
		"\"nchar\"", // 86
		"\"national\"", // 87
		"\"bit\"", // 88
		"\"float\"", // 89
		"\"varying\"", // 90
		"\"vchar\"", // 91
		"\"numerical\"", // 92
		"\"decimal\"", // 93
		"\"dec\"", // 94
		"\"time\"", // 95
		"\"timestamp\"", // 96
		"\"zone\"", // 97
		"\"interval\"", // 98
		"\"to\"", // 99
		"\"in_range\"", // 100
		"\"in_range_truncated\"", // 101
		"\"rank\"", // 102
		"\"varchar\"", // 103
		"\"average\"", // 104
		"\"percentile\"", // 105
		"\"standard-deviation\"", // 106
		"\"variance\"", // 107
		"\"running-average\"", // 108
		"\"running-count\"", // 109
		"\"running-difference\"", // 110
		"\"count\"", // 111
		"\"total\"", // 112
		"\"currentmeasure\"", // 113
		"\"within\"", // 114
		"\"detail\"", // 115
		"\"set\"", // 116
		"\"asc\"", // 117
		"\"desc\"", // 118
		"\"median\"", // 119
		"\"aggregate\"", // 120
		"\"tuple\"", // 121
		"\"at\"",    // 122
		"\"over\"",  // 123
		"\"_format\"",  // 124
		"\"before\"",  // 125
		"\"after\"",  // 126
		"\"_FIRSTFROMSET\"",  // 127
		"\"_REMAINDERSET\"",  // 128
		"\"_ADDMEMBERTOSET\"",  // 129
		"\"BASC\"",  // 130
		"\"BDESC\"",  // 131
		"\"LAST\"",  // 132
		"\"NULLS\"",  // 133
		"\"ORDER\"",  // 134
		"\"LOCALTIMESTAMP\"",  // 135
		"\"LOCALTIME\"",  // 136
		"\"DESCENDANTS\"",  // 137
		"\"SELF\"",  // 138
		"\"BEFOREWITHMEMBER\"",  // 139
		"\"UNIONALL\"",  // 140
		"\"INTERSECTALL\"",  // 141
		"\"EXCEPTALL\"",  // 142
		"\"UNION\"",  // 143
		"\"INTERSECT\"",  // 144
		"\"EXCEPT\"",  // 145
		"\"CAPTION\"",  // 146
		"\"HIERARCHIZE\"",  // 147
		"\"POST\"",  // 148
		"\"GENERATE\"",  // 149
		"\"ROLEVALUE\"",  // 150
		"<LETTER>", //151
		"<DIGIT>", //152
		"<Identifier>", //153
		"<unsignedInteger>", //154
		"<scienceExp>", //155
		"<string>", //156
		"\"(\"", // 157
		"\")\"", // 158
		"\",\"", // 159
		"\";\"", // 160
		"\":\"", // 161
		"\"=\"", // 162
		"\"<>\"", // 163
		"\"<\"", // 164
		"\"<=\"", // 165
		"\">\"", // 166
		"\">=\"", // 167
		"\"+\"", // 168
		"\"-\"", // 169
		"\"*\"", // 170
		"\"/\"", // 171
		"\"||\"",  // 172
		"<DateTime>", //173
		"<date>", //174
		"<timeUnquoted>", //175
		"<timeQuoted>", //176
		"<yearToMonth>", //177
		"\"->\"",  // 178
		"\"-->\"",  // 179
		"\".\"",  // 180
		"<PromptString>", //181
		"\"{\"",  // 182
		"<NativeFunction>", //183
		"<NamePart>", //184
		"<DoubleQuotedLiteral>", //185
		"<Macro>", //186
		"<Tz>",  // 187
		"<TimeTz>",  // 188
		"<TimestampTZ>",  // 189
		"\"}\"",  // 190
	};


}
