/*
 * Turns the characters of a SimpleCharStream into Token objects for a CSS-style grammar.
 * getNextToken marks where a token starts, jjMoveStringLiteralDfa0_0 settles single punctuation
 * characters, and jjMoveNfa_0 runs a table-driven automaton. That automaton follows every live
 * state at once and keeps the longest accepting prefix in jjmatchedKind and jjmatchedPos.
 * Characters read past that prefix are handed back with input_stream.backup, and jjFillToken then
 * copies the image and positions into the Token. The state list, round stamps, current character
 * and match fields are instance fields shared by these methods, so one instance scans one stream
 * at a time and ReInit rebinds it to another.
 */
package com.norbevia.rspecupgrade.internal.xml.css;

import java.io.IOException;
import java.io.PrintStream;

/**
 * Implements CssParserJavaCCConstants. Inside this class token kinds appear only as bare numbers
 * such as 7, 40 and 57, and those are the values passed to Token.newToken.
 */
public class CssParserJavaCCTokenManager implements CssParserJavaCCConstants
{
/**
 * Target for debug output: System.out until setDebugStream replaces it.
 */
public  PrintStream debugStream = System.out;
public  void setDebugStream(PrintStream ds) { debugStream = ds; }
/**
 * Has only a default branch, so for every position and every pair of active-literal masks it
 * returns -1. That value means no automaton state is handed on after a literal stops matching.
 */
private final int jjStopStringLiteralDfa_0(int pos, long active0, long active1)
{
   switch (pos)
   {
   default :
      return -1;
   }
}
/**
 * Continues the automaton at pos + 1, starting from whatever state jjStopStringLiteralDfa_0 gives
 * for that position and mask.
 */
private final int jjStartNfa_0(int pos, long active0, long active1)
{
   return jjMoveNfa_0(jjStopStringLiteralDfa_0(pos, active0, active1), pos + 1);
}
/**
 * Records a finished literal of the given kind ending at pos and returns pos + 1 as the number of
 * characters consumed. Because jjmatchedPos + 1 then equals that count, getNextToken pushes
 * nothing back onto the stream.
 */
private int jjStopAtPos(int pos, int kind)
{
   jjmatchedKind = kind;
   jjmatchedPos = pos;
   return pos + 1;
}
/**
 * Chooses how the token that starts at curChar is scanned. Seven punctuation characters have fixed
 * kinds whose images sit at indices 57 to 63 of jjstrLiteralImages. '(' ')' ':' ';' '=' stop at
 * once, while '.' and '/' may begin something longer and so carry on into the automaton. Every
 * other character starts the automaton at state 124. Example: ';' (59) returns 1 with kind 63
 * recorded at position 0.
 */
private int jjMoveStringLiteralDfa0_0()
{
   switch(curChar)
   {
      case 40:
         return jjStopAtPos(0, 58);
      case 41:
         return jjStopAtPos(0, 62);
      case 46:
         // A lone '.' is kind 59, but the automaton continues from state 702 so that '.5' can
         // become a number instead. The later, longer match overwrites the kind recorded here.
         return jjStartNfaWithStates_0(0, 59, 702);
      case 47:
         return jjStartNfaWithStates_0(0, 57, 138);
      case 58:
         return jjStopAtPos(0, 60);
      case 59:
         return jjStopAtPos(0, 63);
      case 61:
         return jjStopAtPos(0, 61);
      default :
         // State 124 is the automaton's start state. Position 0 means curChar is the first
         // character of the token.
         return jjMoveNfa_0(124, 0);
   }
}
/**
 * Like jjStopAtPos, it first records kind at pos, so the short literal survives if nothing longer
 * matches. It then reads the next character and runs the automaton from state at pos + 1.
 * jjMoveNfa_0 only overwrites jjmatchedKind when a later position accepts, so a longer token wins.
 * If the stream ends here, only the literal is kept and the count returned is pos + 1.
 */
private int jjStartNfaWithStates_0(int pos, int kind, int state)
{
   jjmatchedKind = kind;
   jjmatchedPos = pos;
   try { curChar = input_stream.readChar(); }
   catch(IOException e) { return pos + 1; }
   return jjMoveNfa_0(state, pos + 1);
}
/**
 * Bit table used by jjCanMove_0 for characters whose high byte is not 0. It is indexed by i1, and
 * the bit tested is hiByte & 63.
 */
static final long[] jjbitVec0 = {
   0xfffffffffffffffeL, 0xffffffffffffffffL, 0xffffffffffffffffL, 0xffffffffffffffffL
};
/**
 * Bit table used by jjCanMove_0 for characters 128 to 255, whose high byte is 0. It is indexed by
 * i2, the low byte shifted right by 6, and the bit tested is the low byte & 63.
 */
static final long[] jjbitVec2 = {
   0x0L, 0x0L, 0xffffffffffffffffL, 0xffffffffffffffffL
};
/**
 * Runs the automaton from startState with curChar already read at position curPos, one round per
 * character. Each round pops every live state from one half of jjstateSet, tests curChar against
 * that state's character class and pushes successor states into the other half. The smallest
 * accepting kind seen in a round becomes jjmatchedKind at that position. The scan stops when a
 * round leaves no live states or input ends, and it returns one past the last examined position so
 * the caller can work out how far to back up.
 */
private int jjMoveNfa_0(int startState, int curPos)
{
   // startsAt and i bound the states still to process: the loop pops from index i - 1 down to
   // startsAt.
   int startsAt = 0;
   // The first round writes its new states from index 702, the upper half of the 1404-slot
   // jjstateSet, while the lower half holds the start state.
   jjnewStateCnt = 702;
   // One live state, at index 0, to begin with.
   int i = 1;
   jjstateSet[0] = startState;
   // 0x7fffffff is the no-match sentinel. Each accepting state lowers kind only if its own kind is
   // smaller, so when several token kinds accept the same characters the lowest number wins.
   int kind = 0x7fffffff;
   for (;;)
   {
      // jjround stamps which states have already been queued this round. Just before it reaches
      // Integer.MAX_VALUE, ReInitRounds restarts the stamps so an old stamp can never equal a new
      // round number.
      if (++jjround == 0x7fffffff)
         ReInitRounds();
      // Characters 0 to 63 are tested as single bits of a 64-bit mask. For example, the whitespace
      // class 0x100003600L holds bits 9, 10, 12, 13 and 32, which are tab, LF, FF, CR and space.
      if (curChar < 64)
      {
         // For '5' (53), l is bit 53, which lies inside the digit mask 0x3ff000000000000L covering
         // bits 48 to 57.
         long l = 1L << curChar;
         do
         {
            // Pops the next live state. A state with no case for this character class dies by
            // falling to default.
            switch(jjstateSet[--i])
            {
               // Inside a name, '-' (bit 45) or a digit keeps the name going. Kind 7 is accepted
               // after each such character, and states 1 and 2 stay live for more name characters
               // or a backslash.
               case 1:
                  if ((0x3ff200000000000L & l) != 0L)
                  {
                     if (kind > 7)
                        kind = 7;
                     jjCheckNAddTwoStates(1, 2);
                  }
                  break;
               // After a backslash, any character below 64 except a digit or LF, FF, CR is taken
               // literally as part of the name. Digits are left to state 4 as the start of a hex
               // escape.
               case 3:
                  if ((0xfc00ffffffffcbffL & l) != 0L)
                  {
                     if (kind > 7)
                        kind = 7;
                     jjCheckNAddTwoStates(1, 2);
                  }
                  break;
               // A digit right after a backslash opens a hex escape. Its successors in
               // jjnextStates[96..100] are 1, 6, 7, 2 and 8, which let the name continue, end the
               // escape with CR LF or one whitespace character, start another escape, or take the
               // next hex digit.
               case 4:
                  if ((0x3ff000000000000L & l) != 0L)
                  {
                     if (kind > 7)
                        kind = 7;
                     jjCheckNAddStates(96, 100);
                  }
                  break;
               // Second half of a CR LF pair that closes a hex escape; the pair becomes part of
               // the name token.
               case 5:
                  if (curChar == 10 && kind > 7)
                     kind = 7;
                  if (curChar == 10)
                     jjCheckNAddTwoStates(1, 2);
                  break;
               // On CR this queues state 5 so that a following LF is absorbed as well. A CR on its
               // own is already accepted by state 7's whitespace class, so this path only
               // lengthens the match by the LF.
               case 6:
               case 266:
                  if (curChar == 13)
                     jjCheckNAdd(5);
                  break;
               // A single tab, LF, FF, CR or space may end a hex escape. It becomes part of the
               // name token, and ordinary name characters can follow it.
               case 7:
                  if ((0x100003600L & l) != 0L)
                  {
                     if (kind > 7)
                        kind = 7;
                     jjCheckNAddTwoStates(1, 2);
                  }
                  break;
               // Further hex digits of an escape move through states 8 to 12. Each of these
               // accepts kind 7 and keeps the exits to the name, CR LF, whitespace and backslash
               // states.
               case 8:
                  if ((0x3ff000000000000L & l) != 0L)
                  {
                     if (kind > 7)
                        kind = 7;
                     jjCheckNAddStates(101, 108);
                  }
                  break;
               case 9:
                  if ((0x3ff000000000000L & l) != 0L)
                  {
                     if (kind > 7)
                        kind = 7;
                     jjCheckNAddStates(109, 112);
                  }
                  break;
               case 10:
                  if ((0x3ff000000000000L & l) != 0L)
                  {
                     if (kind > 7)
                        kind = 7;
                     jjCheckNAddStates(113, 117);
                  }
                  break;
               case 11:
                  if ((0x3ff000000000000L & l) != 0L)
                  {
                     if (kind > 7)
                        kind = 7;
                     jjCheckNAddStates(118, 123);
                  }
                  break;
               case 12:
                  if ((0x3ff000000000000L & l) != 0L)
                  {
                     if (kind > 7)
                        kind = 7;
                     jjCheckNAddStates(124, 130);
                  }
                  break;
               // A '"' (34) opens a double-quoted string body handled by states 14, 15 and 16.
               case 13:
                  if (curChar == 34)
                     jjCheckNAddStates(93, 95);
                  break;
               // String body: any character below 64 except '"' and LF, FF, CR. An unescaped line
               // break therefore stops the string from matching.
               case 14:
                  if ((0xfffffffbffffcbffL & l) != 0L)
                     jjCheckNAddStates(93, 95);
                  break;
               // The closing '"' accepts kind 12, so the token image includes both quote
               // characters.
               case 15:
                  if (curChar == 34 && kind > 12)
                     kind = 12;
                  break;
               // After a backslash inside the string, LF, FF or CR is a line continuation and the
               // body goes on.
               case 17:
                  if ((0x3400L & l) != 0L)
                     jjCheckNAddStates(93, 95);
                  break;
               // A CR after a backslash may be followed by LF (state 19), so the CR LF pair counts
               // as one continuation.
               case 18:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 19;
                  break;
               case 19:
                  if (curChar == 10)
                     jjCheckNAddStates(93, 95);
                  break;
               // A backslash followed by a non-digit, non-newline character below 64 takes that
               // character literally.
               case 20:
                  if ((0xfc00ffffffffcbffL & l) != 0L)
                     jjCheckNAddStates(93, 95);
                  break;
               // A backslash plus a hex digit starts an escape inside the string. States 25 to 29
               // take further digits, and states 22 to 24 let CR LF or one whitespace character
               // end it. All of them return to the body states 14, 15 and 16.
               case 21:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(131, 136);
                  break;
               case 22:
                  if (curChar == 10)
                     jjCheckNAddStates(93, 95);
                  break;
               case 23:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 22;
                  break;
               case 24:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddStates(93, 95);
                  break;
               case 25:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(137, 145);
                  break;
               case 26:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(146, 150);
                  break;
               case 27:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(151, 156);
                  break;
               case 28:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(157, 163);
                  break;
               case 29:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(164, 171);
                  break;
               // States 30 to 46 repeat the double-quoted string machine for strings in single
               // quotes (39), with the single quote as the excluded and closing character. These
               // strings also end in kind 12.
               case 30:
                  if (curChar == 39)
                     jjCheckNAddStates(90, 92);
                  break;
               case 31:
                  if ((0xffffff7fffffcbffL & l) != 0L)
                     jjCheckNAddStates(90, 92);
                  break;
               case 32:
                  if (curChar == 39 && kind > 12)
                     kind = 12;
                  break;
               case 34:
                  if ((0x3400L & l) != 0L)
                     jjCheckNAddStates(90, 92);
                  break;
               case 35:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 36;
                  break;
               case 36:
                  if (curChar == 10)
                     jjCheckNAddStates(90, 92);
                  break;
               case 37:
                  if ((0xfc00ffffffffcbffL & l) != 0L)
                     jjCheckNAddStates(90, 92);
                  break;
               case 38:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(172, 177);
                  break;
               case 39:
                  if (curChar == 10)
                     jjCheckNAddStates(90, 92);
                  break;
               case 40:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 39;
                  break;
               case 41:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddStates(90, 92);
                  break;
               case 42:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(178, 186);
                  break;
               case 43:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(187, 191);
                  break;
               case 44:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(192, 197);
                  break;
               case 45:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(198, 204);
                  break;
               case 46:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(205, 212);
                  break;
               // Reached after leading whitespace through state 274. Whitespace followed by ','
               // (44) becomes one kind 37 token, so '  ,' is a single three-character token rather
               // than whitespace then comma.
               case 47:
                  if (curChar == 44 && kind > 37)
                     kind = 37;
                  break;
               // The same for '+' (43), giving kind 38 through state 275.
               case 48:
                  if (curChar == 43 && kind > 38)
                     kind = 38;
                  break;
               // '(' after the letters matched in states 49 to 51 opens the parenthesised body.
               // jjnextStates[213..218] = 53, 67, 84, 55, 56, 101 allow an unquoted body, a
               // single- or double-quoted body, an immediate ')', a backslash escape or
               // whitespace.
               case 52:
                  if (curChar == 40)
                     jjCheckNAddStates(213, 218);
                  break;
               // Unquoted body characters below 64 are '!', '#' to '&', and '*' onward; space,
               // control characters, both quotes and both parentheses are excluded. The successors
               // 53 to 56 keep the body, trailing whitespace, ')' and a backslash escape live.
               case 53:
                  if ((0xfffffc7a00000000L & l) != 0L)
                     jjCheckNAddStates(219, 222);
                  break;
               // Whitespace after the body may repeat, but only ')' can follow it, so a space in
               // the middle of an unquoted body ends the match.
               case 54:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(54, 55);
                  break;
               // ')' (41) completes the whole parenthesised form as one kind 53 token.
               case 55:
                  if (curChar == 41 && kind > 53)
                     kind = 53;
                  break;
               case 57:
                  if ((0xfc00ffffffffcbffL & l) != 0L)
                     jjCheckNAddStates(219, 222);
                  break;
               case 58:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(223, 228);
                  break;
               case 59:
                  if (curChar == 10)
                     jjCheckNAddStates(219, 222);
                  break;
               case 60:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 59;
                  break;
               case 61:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddStates(219, 222);
                  break;
               case 62:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(229, 237);
                  break;
               case 63:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(238, 242);
                  break;
               case 64:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(243, 248);
                  break;
               case 65:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(249, 255);
                  break;
               case 66:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(256, 263);
                  break;
               // A single-quoted body inside the parentheses reuses the string rules. Its closing
               // quote, in state 69, leads only to whitespace and ')'.
               case 67:
                  if (curChar == 39)
                     jjCheckNAddStates(264, 266);
                  break;
               case 68:
                  if ((0xffffff7fffffcbffL & l) != 0L)
                     jjCheckNAddStates(264, 266);
                  break;
               case 69:
                  if (curChar == 39)
                     jjCheckNAddTwoStates(54, 55);
                  break;
               case 71:
                  if ((0x3400L & l) != 0L)
                     jjCheckNAddStates(264, 266);
                  break;
               case 72:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 73;
                  break;
               case 73:
                  if (curChar == 10)
                     jjCheckNAddStates(264, 266);
                  break;
               case 74:
                  if ((0xfc00ffffffffcbffL & l) != 0L)
                     jjCheckNAddStates(264, 266);
                  break;
               case 75:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(267, 272);
                  break;
               case 76:
                  if (curChar == 10)
                     jjCheckNAddStates(264, 266);
                  break;
               case 77:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 76;
                  break;
               case 78:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddStates(264, 266);
                  break;
               case 79:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(273, 281);
                  break;
               case 80:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(282, 286);
                  break;
               case 81:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(287, 292);
                  break;
               case 82:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(293, 299);
                  break;
               case 83:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(300, 307);
                  break;
               case 84:
                  if (curChar == 34)
                     jjCheckNAddStates(308, 310);
                  break;
               case 85:
                  if ((0xfffffffbffffcbffL & l) != 0L)
                     jjCheckNAddStates(308, 310);
                  break;
               case 86:
                  // The closing double quote of a quoted body inside the parentheses leads only to
                  // trailing whitespace and ')', just as state 69 does.
                  if (curChar == 34)
                     jjCheckNAddTwoStates(54, 55);
                  break;
               case 88:
                  if ((0x3400L & l) != 0L)
                     jjCheckNAddStates(308, 310);
                  break;
               case 89:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 90;
                  break;
               case 90:
                  if (curChar == 10)
                     jjCheckNAddStates(308, 310);
                  break;
               case 91:
                  if ((0xfc00ffffffffcbffL & l) != 0L)
                     jjCheckNAddStates(308, 310);
                  break;
               case 92:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(311, 316);
                  break;
               case 93:
                  if (curChar == 10)
                     jjCheckNAddStates(308, 310);
                  break;
               case 94:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 93;
                  break;
               case 95:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddStates(308, 310);
                  break;
               case 96:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(317, 325);
                  break;
               case 97:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(326, 330);
                  break;
               case 98:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(331, 336);
                  break;
               case 99:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(337, 343);
                  break;
               case 100:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(344, 351);
                  break;
               // Whitespace right after '(' can repeat, because 101 is among its own successors in
               // jjnextStates[352..358]. It can be followed by an unquoted or quoted body, or
               // directly by ')' for an empty body.
               case 101:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddStates(352, 358);
                  break;
               // States 103 to 112 let the letter before '(' be written as a backslash hex escape:
               // runs of '0' (48), then two fixed digits, then an optional CR LF or whitespace,
               // after which state 52 waits for '('.
               case 103:
                  if (curChar == 48)
                     jjCheckNAddStates(359, 361);
                  break;
               case 104:
                  if (curChar == 48)
                     jjCheckNAddStates(362, 364);
                  break;
               case 105:
                  if (curChar == 48)
                     jjCheckNAddStates(365, 367);
                  break;
               case 106:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(107, 112);
                  break;
               case 107:
                  if (curChar == 52)
                     jjCheckNAdd(108);
                  break;
               case 109:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 110;
                  break;
               case 110:
                  if (curChar == 10)
                     jjCheckNAdd(52);
                  break;
               case 111:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAdd(52);
                  break;
               case 112:
                  if (curChar == 54)
                     jjCheckNAdd(108);
                  break;
               case 114:
                  if (curChar == 48)
                     jjCheckNAddStates(368, 370);
                  break;
               case 115:
                  if (curChar == 48)
                     jjCheckNAddStates(371, 373);
                  break;
               case 116:
                  if (curChar == 48)
                     jjCheckNAddStates(374, 376);
                  break;
               case 117:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(118, 123);
                  break;
               case 118:
                  if (curChar == 53)
                     jjCheckNAdd(119);
                  break;
               case 119:
                  if (curChar == 50)
                     jjCheckNAddStates(377, 380);
                  break;
               case 120:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 121;
                  break;
               case 121:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(51, 102);
                  break;
               case 122:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(51, 102);
                  break;
               case 123:
                  if (curChar == 55)
                     jjCheckNAdd(119);
                  break;
               // Start state for every token that does not begin with one of the fixed punctuation
               // characters. The first character decides which token families stay possible.
               case 124:
                  if ((0x3ff000000000000L & l) != 0L)
                  {
                     if (kind > 40)
                        kind = 40;
                     // A digit starts a number. Kind 40 is accepted at once, and
                     // jjnextStates[25..68] queues the integer, decimal, percentage and unit
                     // states: for example 678 for more digits, 679 and 680 for digits then '.',
                     // and 699 and 665 for digits then '%'.
                     jjCheckNAddStates(25, 68);
                  }
                  else if ((0x100003600L & l) != 0L)
                  {
                     if (kind > 13)
                        kind = 13;
                     // Whitespace is kind 13. jjnextStates[69..75] (273 to 277, 47 and 48) also
                     // let the run end in ',', '+' or '-', which gives the combined token kinds
                     // 37, 38 or 39.
                     jjCheckNAddStates(69, 75);
                  }
                  else if (curChar == 46)
                     jjCheckNAddStates(76, 83);
                  else if (curChar == 45)
                  {
                     if (kind > 39)
                        kind = 39;
                     // A '-' on its own is kind 39. jjnextStates[84..85] adds states 0 and 264, so
                     // a '-' followed by a letter or a backslash escape continues as a kind 7
                     // name.
                     jjAddStates(84, 85);
                  }
                  else if (curChar == 33)
                     jjCheckNAddStates(86, 89);
                  else if (curChar == 47)
                     jjstateSet[jjnewStateCnt++] = 138;
                  else if (curChar == 35)
                     jjCheckNAddTwoStates(125, 126);
                  else if (curChar == 43)
                  {
                     if (kind > 38)
                        kind = 38;
                  }
                  else if (curChar == 44)
                  {
                     if (kind > 37)
                        kind = 37;
                  }
                  else if (curChar == 39)
                     jjCheckNAddStates(90, 92);
                  else if (curChar == 34)
                     jjCheckNAddStates(93, 95);
                  break;
               // Body of a hash name: '-' or digits here, and letters, '_' and characters above
               // 127 in the other branches. Kind 54 is accepted after each character, and state
               // 126 stays live for backslash escapes.
               case 125:
                  if ((0x3ff200000000000L & l) == 0L)
                     break;
                  if (kind > 54)
                     kind = 54;
                  jjCheckNAddTwoStates(125, 126);
                  break;
               // An escaped literal character inside a hash name, using the same class as state 3
               // for names.
               case 127:
                  if ((0xfc00ffffffffcbffL & l) == 0L)
                     break;
                  if (kind > 54)
                     kind = 54;
                  jjCheckNAddTwoStates(125, 126);
                  break;
               // A hex escape inside a hash name. It continues through states 132 to 136 and is
               // closed by CR LF (130, 129) or whitespace (131), each still accepting kind 54.
               case 128:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 54)
                     kind = 54;
                  jjCheckNAddStates(381, 385);
                  break;
               case 129:
                  if (curChar == 10 && kind > 54)
                     kind = 54;
                  if (curChar == 10)
                     jjCheckNAddTwoStates(125, 126);
                  break;
               case 130:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 129;
                  break;
               case 131:
                  if ((0x100003600L & l) == 0L)
                     break;
                  if (kind > 54)
                     kind = 54;
                  jjCheckNAddTwoStates(125, 126);
                  break;
               case 132:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 54)
                     kind = 54;
                  jjCheckNAddStates(386, 393);
                  break;
               case 133:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 54)
                     kind = 54;
                  jjCheckNAddStates(394, 397);
                  break;
               case 134:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 54)
                     kind = 54;
                  jjCheckNAddStates(398, 402);
                  break;
               case 135:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 54)
                     kind = 54;
                  jjCheckNAddStates(403, 408);
                  break;
               case 136:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 54)
                     kind = 54;
                  jjCheckNAddStates(409, 415);
                  break;
               case 137:
                  if (curChar == 47)
                     jjstateSet[jjnewStateCnt++] = 138;
                  break;
               case 138:
                  if (curChar == 42)
                     jjCheckNAddTwoStates(139, 140);
                  break;
               // Comment body: any character except '*' loops, and a '*' moves to state 140.
               case 139:
                  if ((0xfffffbffffffffffL & l) != 0L)
                     jjCheckNAddTwoStates(139, 140);
                  break;
               // After a '*', jjnextStates[416..418] = 140, 141, 144 allow another '*', a body
               // character other than '*' or '/', or the closing '/'.
               case 140:
                  if (curChar == 42)
                     jjCheckNAddStates(416, 418);
                  break;
               // A body character after '*' that is neither '*' nor '/' returns to the body loop
               // through states 142 and 143.
               case 141:
                  if ((0xffff7bffffffffffL & l) != 0L)
                     jjCheckNAddTwoStates(142, 143);
                  break;
               case 142:
                  if ((0xfffffbffffffffffL & l) != 0L)
                     jjCheckNAddTwoStates(142, 143);
                  break;
               case 143:
                  if (curChar == 42)
                     jjCheckNAddStates(419, 421);
                  break;
               // '/' right after '*' closes the comment with kind 55. Nothing follows it, so the
               // whole comment is one token.
               case 144:
                  if (curChar == 47 && kind > 55)
                     kind = 55;
                  break;
               case 145:
                  if (curChar == 33)
                     jjCheckNAddStates(86, 89);
                  break;
               // Whitespace between '!' and the keyword loops back to the same four choices, so '!
               // important' is still one token.
               case 146:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddStates(86, 89);
                  break;
               case 147:
                  if (curChar == 47)
                     jjstateSet[jjnewStateCnt++] = 148;
                  break;
               case 148:
                  if (curChar == 42)
                     jjCheckNAddTwoStates(149, 150);
                  break;
               case 149:
                  if ((0xfffffbffffffffffL & l) != 0L)
                     jjCheckNAddTwoStates(149, 150);
                  break;
               case 150:
                  if (curChar == 42)
                     jjCheckNAddStates(422, 424);
                  break;
               case 151:
                  if ((0xffff7bffffffffffL & l) != 0L)
                     jjCheckNAddTwoStates(152, 153);
                  break;
               case 152:
                  if ((0xfffffbffffffffffL & l) != 0L)
                     jjCheckNAddTwoStates(152, 153);
                  break;
               case 153:
                  if (curChar == 42)
                     jjCheckNAddStates(425, 427);
                  break;
               case 154:
                  if (curChar == 47)
                     jjCheckNAddStates(86, 89);
                  break;
               case 165:
                  if (curChar == 48)
                     jjCheckNAddStates(428, 430);
                  break;
               case 166:
                  if (curChar == 48)
                     jjCheckNAddStates(431, 433);
                  break;
               case 167:
                  if (curChar == 48)
                     jjCheckNAddStates(434, 436);
                  break;
               case 168:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(169, 174);
                  break;
               case 169:
                  // The final keyword letter written as a hex escape accepts kind 56 directly.
                  // jjnextStates[437..438] = 171, 173 let one CR LF or whitespace character after
                  // the escape belong to the token.
                  if (curChar == 53)
                     jjCheckNAdd(170);
                  break;
               case 170:
                  if (curChar != 52)
                     break;
                  if (kind > 56)
                     kind = 56;
                  jjAddStates(437, 438);
                  break;
               case 171:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 172;
                  break;
               case 172:
                  if (curChar == 10 && kind > 56)
                     kind = 56;
                  break;
               case 173:
                  if ((0x100003600L & l) != 0L && kind > 56)
                     kind = 56;
                  break;
               case 174:
                  if (curChar == 55)
                     jjCheckNAdd(170);
                  break;
               case 176:
                  if (curChar == 48)
                     jjCheckNAddStates(439, 441);
                  break;
               case 177:
                  if (curChar == 48)
                     jjCheckNAddStates(442, 444);
                  break;
               case 178:
                  if (curChar == 48)
                     jjCheckNAddStates(445, 447);
                  break;
               case 179:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(180, 185);
                  break;
               case 180:
                  if (curChar == 52)
                     jjCheckNAdd(181);
                  break;
               case 182:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 183;
                  break;
               case 183:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(163, 164);
                  break;
               case 184:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(163, 164);
                  break;
               case 185:
                  if (curChar == 54)
                     jjCheckNAdd(181);
                  break;
               case 187:
                  if (curChar == 48)
                     jjCheckNAddStates(448, 450);
                  break;
               case 188:
                  if (curChar == 48)
                     jjCheckNAddStates(451, 453);
                  break;
               case 189:
                  if (curChar == 48)
                     jjCheckNAddStates(454, 456);
                  break;
               case 190:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(191, 196);
                  break;
               case 191:
                  if (curChar == 52)
                     jjCheckNAdd(192);
                  break;
               case 192:
                  if (curChar == 49)
                     jjCheckNAddStates(457, 460);
                  break;
               case 193:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 194;
                  break;
               case 194:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(162, 175);
                  break;
               case 195:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(162, 175);
                  break;
               case 196:
                  if (curChar == 54)
                     jjCheckNAdd(192);
                  break;
               case 198:
                  if (curChar == 48)
                     jjCheckNAddStates(461, 463);
                  break;
               case 199:
                  if (curChar == 48)
                     jjCheckNAddStates(464, 466);
                  break;
               case 200:
                  if (curChar == 48)
                     jjCheckNAddStates(467, 469);
                  break;
               case 201:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(202, 207);
                  break;
               case 202:
                  if (curChar == 53)
                     jjCheckNAdd(203);
                  break;
               case 203:
                  if (curChar == 52)
                     jjCheckNAddStates(470, 473);
                  break;
               case 204:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 205;
                  break;
               case 205:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(161, 186);
                  break;
               case 206:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(161, 186);
                  break;
               case 207:
                  if (curChar == 55)
                     jjCheckNAdd(203);
                  break;
               case 209:
                  if (curChar == 48)
                     jjCheckNAddStates(474, 476);
                  break;
               case 210:
                  if (curChar == 48)
                     jjCheckNAddStates(477, 479);
                  break;
               case 211:
                  if (curChar == 48)
                     jjCheckNAddStates(480, 482);
                  break;
               case 212:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(213, 218);
                  break;
               case 213:
                  if (curChar == 53)
                     jjCheckNAdd(214);
                  break;
               case 214:
                  if (curChar == 50)
                     jjCheckNAddStates(483, 486);
                  break;
               case 215:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 216;
                  break;
               case 216:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(160, 197);
                  break;
               case 217:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(160, 197);
                  break;
               case 218:
                  if (curChar == 55)
                     jjCheckNAdd(214);
                  break;
               case 220:
                  if (curChar == 48)
                     jjCheckNAddStates(487, 489);
                  break;
               case 221:
                  if (curChar == 48)
                     jjCheckNAddStates(490, 492);
                  break;
               case 222:
                  if (curChar == 48)
                     jjCheckNAddStates(493, 495);
                  break;
               case 223:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(224, 229);
                  break;
               case 224:
                  if (curChar == 53)
                     jjCheckNAdd(225);
                  break;
               case 225:
                  if (curChar == 49)
                     jjCheckNAddStates(496, 499);
                  break;
               case 226:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 227;
                  break;
               case 227:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(159, 208);
                  break;
               case 228:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(159, 208);
                  break;
               case 229:
                  if (curChar == 55)
                     jjCheckNAdd(225);
                  break;
               case 231:
                  if (curChar == 48)
                     jjCheckNAddStates(500, 502);
                  break;
               case 232:
                  if (curChar == 48)
                     jjCheckNAddStates(503, 505);
                  break;
               case 233:
                  if (curChar == 48)
                     jjCheckNAddStates(506, 508);
                  break;
               case 234:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(235, 240);
                  break;
               case 235:
                  if (curChar == 53)
                     jjCheckNAdd(236);
                  break;
               case 236:
                  if (curChar == 48)
                     jjCheckNAddStates(509, 512);
                  break;
               case 237:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 238;
                  break;
               case 238:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(158, 219);
                  break;
               case 239:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(158, 219);
                  break;
               case 240:
                  if (curChar == 55)
                     jjCheckNAdd(236);
                  break;
               case 242:
                  if (curChar == 48)
                     jjCheckNAddStates(513, 515);
                  break;
               case 243:
                  if (curChar == 48)
                     jjCheckNAddStates(516, 518);
                  break;
               case 244:
                  if (curChar == 48)
                     jjCheckNAddStates(519, 521);
                  break;
               case 245:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(246, 251);
                  break;
               case 246:
                  if (curChar == 52)
                     jjCheckNAdd(247);
                  break;
               case 248:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 249;
                  break;
               case 249:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(157, 230);
                  break;
               case 250:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(157, 230);
                  break;
               case 251:
                  if (curChar == 54)
                     jjCheckNAdd(247);
                  break;
               case 253:
                  if (curChar == 48)
                     jjCheckNAddStates(522, 524);
                  break;
               case 254:
                  if (curChar == 48)
                     jjCheckNAddStates(525, 527);
                  break;
               case 255:
                  if (curChar == 48)
                     jjCheckNAddStates(528, 530);
                  break;
               case 256:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(257, 262);
                  break;
               case 257:
                  if (curChar == 52)
                     jjCheckNAdd(258);
                  break;
               case 258:
                  if (curChar == 57)
                     jjCheckNAddStates(531, 534);
                  break;
               case 259:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 260;
                  break;
               case 260:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(156, 241);
                  break;
               case 261:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(156, 241);
                  break;
               case 262:
                  if (curChar == 54)
                     jjCheckNAdd(258);
                  break;
               // A '-' here behaves like the '-' branch of state 124: kind 39, plus states 0 and
               // 264 for a following name.
               case 263:
                  if (curChar != 45)
                     break;
                  if (kind > 39)
                     kind = 39;
                  jjAddStates(84, 85);
                  break;
               // A hex escape at the very start of a name, after the '\' of state 264, accepts
               // kind 7. Through states 267 to 271 it takes further hex digits, with the same CR
               // LF (266) and whitespace (7) exits.
               case 265:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 7)
                     kind = 7;
                  jjCheckNAddStates(535, 539);
                  break;
               case 267:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 7)
                     kind = 7;
                  jjCheckNAddStates(540, 547);
                  break;
               case 268:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 7)
                     kind = 7;
                  jjCheckNAddStates(548, 551);
                  break;
               case 269:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 7)
                     kind = 7;
                  jjCheckNAddStates(552, 556);
                  break;
               case 270:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 7)
                     kind = 7;
                  jjCheckNAddStates(557, 562);
                  break;
               case 271:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 7)
                     kind = 7;
                  jjCheckNAddStates(563, 569);
                  break;
               // Whitespace continuation with the same successors as the whitespace branch of
               // state 124.
               case 272:
                  if ((0x100003600L & l) == 0L)
                     break;
                  if (kind > 13)
                     kind = 13;
                  jjCheckNAddStates(69, 75);
                  break;
               // A pure whitespace run: each further tab, LF, FF, CR or space extends the kind 13
               // token.
               case 273:
                  if ((0x100003600L & l) == 0L)
                     break;
                  if (kind > 13)
                     kind = 13;
                  jjCheckNAdd(273);
                  break;
               case 274:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(274, 47);
                  break;
               case 275:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(275, 48);
                  break;
               case 276:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(276, 277);
                  break;
               // Whitespace then '-' gives kind 39, so '  -' is one token, while '  x' stays a
               // whitespace token followed by a name.
               case 277:
                  if (curChar == 45 && kind > 39)
                     kind = 39;
                  break;
               // A '.' seen inside the automaton opens the same fractional states as the '.'
               // branch of state 124.
               case 278:
                  if (curChar == 46)
                     jjCheckNAddStates(76, 83);
                  break;
               // Digits after the decimal point, each accepting kind 40. So '12.5' is one kind 40
               // token, but '12.' backs up to '12' because the '.' alone accepts nothing.
               case 279:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 40)
                     kind = 40;
                  jjCheckNAdd(279);
                  break;
               // Fractional digits that may be followed by a kind 42 unit. jjnextStates[19..24] =
               // 280, 281, 294, 304, 315, 346 keep more digits, each unit's first letter and the
               // escaped-letter path live.
               case 280:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(19, 24);
                  break;
               case 284:
                  if (curChar == 48)
                     jjCheckNAddStates(570, 572);
                  break;
               case 285:
                  if (curChar == 48)
                     jjCheckNAddStates(573, 575);
                  break;
               case 286:
                  if (curChar == 48)
                     jjCheckNAddStates(576, 578);
                  break;
               case 287:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(288, 293);
                  break;
               case 288:
                  if (curChar == 52)
                     jjCheckNAdd(289);
                  break;
               case 290:
               case 302:
               case 313:
               case 326:
               case 335:
               case 344:
                  if (curChar == 13)
                     jjCheckNAdd(291);
                  break;
               // LF completing a CR LF after an escaped unit letter; the token is still kind 42.
               case 291:
                  if (curChar == 10 && kind > 42)
                     kind = 42;
                  break;
               // One whitespace character after an escaped unit letter belongs to the token, which
               // keeps kind 42.
               case 292:
                  if ((0x100003600L & l) != 0L && kind > 42)
                     kind = 42;
                  break;
               case 293:
                  if (curChar == 54)
                     jjCheckNAdd(289);
                  break;
               case 296:
                  if (curChar == 48)
                     jjCheckNAddStates(579, 581);
                  break;
               case 297:
                  if (curChar == 48)
                     jjCheckNAddStates(582, 584);
                  break;
               case 298:
                  if (curChar == 48)
                     jjCheckNAddStates(585, 587);
                  break;
               case 299:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(300, 303);
                  break;
               case 300:
                  if (curChar == 52)
                     jjCheckNAdd(301);
                  break;
               case 303:
                  if (curChar == 54)
                     jjCheckNAdd(301);
                  break;
               case 307:
                  if (curChar == 48)
                     jjCheckNAddStates(588, 590);
                  break;
               case 308:
                  if (curChar == 48)
                     jjCheckNAddStates(591, 593);
                  break;
               case 309:
                  if (curChar == 48)
                     jjCheckNAddStates(594, 596);
                  break;
               case 310:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(311, 314);
                  break;
               case 311:
                  if (curChar == 52)
                     jjCheckNAdd(312);
                  break;
               case 314:
                  if (curChar == 54)
                     jjCheckNAdd(312);
                  break;
               case 320:
                  if (curChar == 48)
                     jjCheckNAddStates(597, 599);
                  break;
               case 321:
                  if (curChar == 48)
                     jjCheckNAddStates(600, 602);
                  break;
               case 322:
                  if (curChar == 48)
                     jjCheckNAddStates(603, 605);
                  break;
               case 323:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(324, 327);
                  break;
               case 324:
                  if (curChar == 52)
                     jjCheckNAdd(325);
                  break;
               // An escaped final unit letter accepts kind 42 immediately. States 326 and 292 then
               // allow a trailing CR LF or whitespace character inside the token.
               case 325:
                  if (curChar != 51)
                     break;
                  if (kind > 42)
                     kind = 42;
                  jjCheckNAddTwoStates(326, 292);
                  break;
               case 327:
                  if (curChar == 54)
                     jjCheckNAdd(325);
                  break;
               case 329:
                  if (curChar == 48)
                     jjCheckNAddStates(606, 608);
                  break;
               case 330:
                  if (curChar == 48)
                     jjCheckNAddStates(609, 611);
                  break;
               case 331:
                  if (curChar == 48)
                     jjCheckNAddStates(612, 614);
                  break;
               case 332:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(333, 336);
                  break;
               case 333:
                  if (curChar == 53)
                     jjCheckNAdd(334);
                  break;
               case 334:
                  if (curChar != 52)
                     break;
                  if (kind > 42)
                     kind = 42;
                  jjCheckNAddTwoStates(335, 292);
                  break;
               case 336:
                  if (curChar == 55)
                     jjCheckNAdd(334);
                  break;
               case 338:
                  if (curChar == 48)
                     jjCheckNAddStates(615, 617);
                  break;
               case 339:
                  if (curChar == 48)
                     jjCheckNAddStates(618, 620);
                  break;
               case 340:
                  if (curChar == 48)
                     jjCheckNAddStates(621, 623);
                  break;
               case 341:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(342, 345);
                  break;
               case 342:
                  if (curChar == 53)
                     jjCheckNAdd(343);
                  break;
               case 343:
                  if (curChar != 56)
                     break;
                  if (kind > 42)
                     kind = 42;
                  jjCheckNAddTwoStates(344, 292);
                  break;
               case 345:
                  if (curChar == 55)
                     jjCheckNAdd(343);
                  break;
               case 347:
                  if (curChar == 48)
                     jjCheckNAddStates(624, 626);
                  break;
               case 348:
                  if (curChar == 48)
                     jjCheckNAddStates(627, 629);
                  break;
               case 349:
                  if (curChar == 48)
                     jjCheckNAddStates(630, 632);
                  break;
               case 350:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(351, 356);
                  break;
               case 351:
                  if (curChar == 53)
                     jjCheckNAdd(352);
                  break;
               case 352:
                  if (curChar == 48)
                     jjCheckNAddStates(633, 636);
                  break;
               case 353:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 354;
                  break;
               case 354:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(316, 337);
                  break;
               case 355:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(316, 337);
                  break;
               case 356:
                  if (curChar == 55)
                     jjCheckNAdd(352);
                  break;
               case 358:
                  if (curChar == 48)
                     jjCheckNAddStates(637, 639);
                  break;
               case 359:
                  if (curChar == 48)
                     jjCheckNAddStates(640, 642);
                  break;
               case 360:
                  if (curChar == 48)
                     jjCheckNAddStates(643, 645);
                  break;
               case 361:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(362, 367);
                  break;
               case 362:
                  if (curChar == 52)
                     jjCheckNAdd(363);
                  break;
               case 363:
                  if (curChar == 51)
                     jjCheckNAddStates(646, 649);
                  break;
               case 364:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 365;
                  break;
               case 365:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(282, 283);
                  break;
               case 366:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(282, 283);
                  break;
               case 367:
                  if (curChar == 54)
                     jjCheckNAdd(363);
                  break;
               case 368:
                  if (curChar == 48)
                     jjCheckNAddStates(650, 652);
                  break;
               case 369:
                  if (curChar == 48)
                     jjCheckNAddStates(653, 655);
                  break;
               case 370:
                  if (curChar == 48)
                     jjCheckNAddStates(656, 658);
                  break;
               case 371:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(372, 377);
                  break;
               case 372:
                  if (curChar == 52)
                     jjCheckNAdd(373);
                  break;
               case 374:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 375;
                  break;
               case 375:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(282, 295);
                  break;
               case 376:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(282, 295);
                  break;
               case 377:
                  if (curChar == 54)
                     jjCheckNAdd(373);
                  break;
               case 378:
                  if (curChar == 48)
                     jjCheckNAddStates(659, 661);
                  break;
               case 379:
                  if (curChar == 48)
                     jjCheckNAddStates(662, 664);
                  break;
               case 380:
                  if (curChar == 48)
                     jjCheckNAddStates(665, 667);
                  break;
               case 381:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(382, 387);
                  break;
               case 382:
                  if (curChar == 52)
                     jjCheckNAdd(383);
                  break;
               case 383:
                  if (curChar == 57)
                     jjCheckNAddStates(668, 671);
                  break;
               case 384:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 385;
                  break;
               case 385:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(305, 306);
                  break;
               case 386:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(305, 306);
                  break;
               case 387:
                  if (curChar == 54)
                     jjCheckNAdd(383);
                  break;
               case 388:
                  if (curChar == 48)
                     jjCheckNAddStates(672, 674);
                  break;
               case 389:
                  if (curChar == 48)
                     jjCheckNAddStates(675, 677);
                  break;
               case 390:
                  if (curChar == 48)
                     jjCheckNAddStates(678, 680);
                  break;
               case 391:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(392, 397);
                  break;
               case 392:
                  if (curChar == 53)
                     jjCheckNAdd(393);
                  break;
               case 393:
                  if (curChar == 48)
                     jjCheckNAddStates(681, 684);
                  break;
               case 394:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 395;
                  break;
               case 395:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(317, 328);
                  break;
               case 396:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(317, 328);
                  break;
               case 397:
                  if (curChar == 55)
                     jjCheckNAdd(393);
                  break;
               case 399:
                  if (curChar == 48)
                     jjCheckNAddStates(685, 687);
                  break;
               case 400:
                  if (curChar == 48)
                     jjCheckNAddStates(688, 690);
                  break;
               case 401:
                  if (curChar == 48)
                     jjCheckNAddStates(691, 693);
                  break;
               case 402:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(403, 408);
                  break;
               case 403:
                  if (curChar == 53)
                     jjCheckNAdd(404);
                  break;
               case 404:
                  if (curChar == 48)
                     jjCheckNAddStates(694, 697);
                  break;
               case 405:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 406;
                  break;
               case 406:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(318, 319);
                  break;
               case 407:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(318, 319);
                  break;
               case 408:
                  if (curChar == 55)
                     jjCheckNAdd(404);
                  break;
               // Digits after '.' that may lead to the unit letters of states 411 to 434, which
               // end in kind 43.
               case 410:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(16, 18);
                  break;
               case 414:
                  if (curChar == 48)
                     jjCheckNAddStates(698, 700);
                  break;
               case 415:
                  if (curChar == 48)
                     jjCheckNAddStates(701, 703);
                  break;
               case 416:
                  if (curChar == 48)
                     jjCheckNAddStates(704, 706);
                  break;
               case 417:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(418, 423);
                  break;
               case 418:
                  if (curChar == 52)
                     jjCheckNAdd(419);
                  break;
               case 420:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 421;
                  break;
               case 421:
                  if (curChar == 10 && kind > 43)
                     kind = 43;
                  break;
               case 422:
                  if ((0x100003600L & l) != 0L && kind > 43)
                     kind = 43;
                  break;
               case 423:
                  if (curChar == 54)
                     jjCheckNAdd(419);
                  break;
               case 425:
                  if (curChar == 48)
                     jjCheckNAddStates(707, 709);
                  break;
               case 426:
                  if (curChar == 48)
                     jjCheckNAddStates(710, 712);
                  break;
               case 427:
                  if (curChar == 48)
                     jjCheckNAddStates(713, 715);
                  break;
               case 428:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(429, 434);
                  break;
               case 429:
                  if (curChar == 52)
                     jjCheckNAdd(430);
                  break;
               case 430:
                  if (curChar == 53)
                     jjCheckNAddStates(716, 719);
                  break;
               case 431:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 432;
                  break;
               case 432:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(412, 413);
                  break;
               case 433:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(412, 413);
                  break;
               case 434:
                  if (curChar == 54)
                     jjCheckNAdd(430);
                  break;
               // Digits after '.' that may lead to the unit letters of states 436 to 459, which
               // end in kind 44.
               case 435:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(13, 15);
                  break;
               case 439:
                  if (curChar == 48)
                     jjCheckNAddStates(720, 722);
                  break;
               case 440:
                  if (curChar == 48)
                     jjCheckNAddStates(723, 725);
                  break;
               case 441:
                  if (curChar == 48)
                     jjCheckNAddStates(726, 728);
                  break;
               case 442:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(443, 448);
                  break;
               case 443:
                  if (curChar == 53)
                     jjCheckNAdd(444);
                  break;
               case 444:
                  if (curChar != 56)
                     break;
                  if (kind > 44)
                     kind = 44;
                  jjAddStates(729, 730);
                  break;
               case 445:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 446;
                  break;
               case 446:
                  if (curChar == 10 && kind > 44)
                     kind = 44;
                  break;
               case 447:
                  if ((0x100003600L & l) != 0L && kind > 44)
                     kind = 44;
                  break;
               case 448:
                  if (curChar == 55)
                     jjCheckNAdd(444);
                  break;
               case 450:
                  if (curChar == 48)
                     jjCheckNAddStates(731, 733);
                  break;
               case 451:
                  if (curChar == 48)
                     jjCheckNAddStates(734, 736);
                  break;
               case 452:
                  if (curChar == 48)
                     jjCheckNAddStates(737, 739);
                  break;
               case 453:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(454, 459);
                  break;
               case 454:
                  if (curChar == 52)
                     jjCheckNAdd(455);
                  break;
               case 455:
                  if (curChar == 53)
                     jjCheckNAddStates(740, 743);
                  break;
               case 456:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 457;
                  break;
               case 457:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(437, 438);
                  break;
               case 458:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(437, 438);
                  break;
               case 459:
                  if (curChar == 54)
                     jjCheckNAdd(455);
                  break;
               // Digits after '.' that may lead to the unit letters of states 461 to 573, which
               // end in kind 46.
               case 460:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(8, 12);
                  break;
               case 465:
                  if (curChar == 48)
                     jjCheckNAddStates(744, 746);
                  break;
               case 466:
                  if (curChar == 48)
                     jjCheckNAddStates(747, 749);
                  break;
               case 467:
                  if (curChar == 48)
                     jjCheckNAddStates(750, 752);
                  break;
               case 468:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(469, 474);
                  break;
               case 469:
                  if (curChar == 52)
                     jjCheckNAdd(470);
                  break;
               case 470:
                  if (curChar != 55)
                     break;
                  if (kind > 46)
                     kind = 46;
                  jjCheckNAddTwoStates(471, 473);
                  break;
               case 471:
               case 496:
               case 519:
                  if (curChar == 13)
                     jjCheckNAdd(472);
                  break;
               case 472:
                  if (curChar == 10 && kind > 46)
                     kind = 46;
                  break;
               case 473:
                  if ((0x100003600L & l) != 0L && kind > 46)
                     kind = 46;
                  break;
               case 474:
                  if (curChar == 54)
                     jjCheckNAdd(470);
                  break;
               case 476:
                  if (curChar == 48)
                     jjCheckNAddStates(753, 755);
                  break;
               case 477:
                  if (curChar == 48)
                     jjCheckNAddStates(756, 758);
                  break;
               case 478:
                  if (curChar == 48)
                     jjCheckNAddStates(759, 761);
                  break;
               case 479:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(480, 485);
                  break;
               case 480:
                  if (curChar == 52)
                     jjCheckNAdd(481);
                  break;
               case 481:
                  if (curChar == 53)
                     jjCheckNAddStates(762, 765);
                  break;
               case 482:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 483;
                  break;
               case 483:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(463, 464);
                  break;
               case 484:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(463, 464);
                  break;
               case 485:
                  if (curChar == 54)
                     jjCheckNAdd(481);
                  break;
               case 490:
                  if (curChar == 48)
                     jjCheckNAddStates(766, 768);
                  break;
               case 491:
                  if (curChar == 48)
                     jjCheckNAddStates(769, 771);
                  break;
               case 492:
                  if (curChar == 48)
                     jjCheckNAddStates(772, 774);
                  break;
               case 493:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(494, 497);
                  break;
               case 494:
                  if (curChar == 52)
                     jjCheckNAdd(495);
                  break;
               case 495:
                  if (curChar != 52)
                     break;
                  if (kind > 46)
                     kind = 46;
                  jjCheckNAddTwoStates(496, 473);
                  break;
               case 497:
                  if (curChar == 54)
                     jjCheckNAdd(495);
                  break;
               case 499:
                  if (curChar == 48)
                     jjCheckNAddStates(775, 777);
                  break;
               case 500:
                  if (curChar == 48)
                     jjCheckNAddStates(778, 780);
                  break;
               case 501:
                  if (curChar == 48)
                     jjCheckNAddStates(781, 783);
                  break;
               case 502:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(503, 508);
                  break;
               case 503:
                  if (curChar == 52)
                     jjCheckNAdd(504);
                  break;
               case 504:
                  if (curChar == 49)
                     jjCheckNAddStates(784, 787);
                  break;
               case 505:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 506;
                  break;
               case 506:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(488, 489);
                  break;
               case 507:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(488, 489);
                  break;
               case 508:
                  if (curChar == 54)
                     jjCheckNAdd(504);
                  break;
               case 513:
                  if (curChar == 48)
                     jjCheckNAddStates(788, 790);
                  break;
               case 514:
                  if (curChar == 48)
                     jjCheckNAddStates(791, 793);
                  break;
               case 515:
                  if (curChar == 48)
                     jjCheckNAddStates(794, 796);
                  break;
               case 516:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(517, 520);
                  break;
               case 517:
                  if (curChar == 52)
                     jjCheckNAdd(518);
                  break;
               case 518:
                  if (curChar != 52)
                     break;
                  if (kind > 46)
                     kind = 46;
                  jjCheckNAddTwoStates(519, 473);
                  break;
               case 520:
                  if (curChar == 54)
                     jjCheckNAdd(518);
                  break;
               case 522:
                  if (curChar == 48)
                     jjCheckNAddStates(797, 799);
                  break;
               case 523:
                  if (curChar == 48)
                     jjCheckNAddStates(800, 802);
                  break;
               case 524:
                  if (curChar == 48)
                     jjCheckNAddStates(803, 805);
                  break;
               case 525:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(526, 531);
                  break;
               case 526:
                  if (curChar == 52)
                     jjCheckNAdd(527);
                  break;
               case 527:
                  if (curChar == 49)
                     jjCheckNAddStates(806, 809);
                  break;
               case 528:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 529;
                  break;
               case 529:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(488, 512);
                  break;
               case 530:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(488, 512);
                  break;
               case 531:
                  if (curChar == 54)
                     jjCheckNAdd(527);
                  break;
               case 533:
                  if (curChar == 48)
                     jjCheckNAddStates(810, 812);
                  break;
               case 534:
                  if (curChar == 48)
                     jjCheckNAddStates(813, 815);
                  break;
               case 535:
                  if (curChar == 48)
                     jjCheckNAddStates(816, 818);
                  break;
               case 536:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(537, 542);
                  break;
               case 537:
                  if (curChar == 53)
                     jjCheckNAdd(538);
                  break;
               case 538:
                  if (curChar == 50)
                     jjCheckNAddStates(819, 822);
                  break;
               case 539:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 540;
                  break;
               case 540:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(511, 521);
                  break;
               case 541:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(511, 521);
                  break;
               case 542:
                  if (curChar == 55)
                     jjCheckNAdd(538);
                  break;
               case 544:
                  if (curChar == 48)
                     jjCheckNAddStates(823, 825);
                  break;
               case 545:
                  if (curChar == 48)
                     jjCheckNAddStates(826, 828);
                  break;
               case 546:
                  if (curChar == 48)
                     jjCheckNAddStates(829, 831);
                  break;
               case 547:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(548, 553);
                  break;
               case 548:
                  if (curChar == 52)
                     jjCheckNAdd(549);
                  break;
               case 549:
                  if (curChar == 52)
                     jjCheckNAddStates(832, 835);
                  break;
               case 550:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 551;
                  break;
               case 551:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(462, 475);
                  break;
               case 552:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(462, 475);
                  break;
               case 553:
                  if (curChar == 54)
                     jjCheckNAdd(549);
                  break;
               case 554:
                  if (curChar == 48)
                     jjCheckNAddStates(836, 838);
                  break;
               case 555:
                  if (curChar == 48)
                     jjCheckNAddStates(839, 841);
                  break;
               case 556:
                  if (curChar == 48)
                     jjCheckNAddStates(842, 844);
                  break;
               case 557:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(558, 563);
                  break;
               case 558:
                  if (curChar == 53)
                     jjCheckNAdd(559);
                  break;
               case 559:
                  if (curChar == 50)
                     jjCheckNAddStates(845, 848);
                  break;
               case 560:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 561;
                  break;
               case 561:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(487, 498);
                  break;
               case 562:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(487, 498);
                  break;
               case 563:
                  if (curChar == 55)
                     jjCheckNAdd(559);
                  break;
               case 564:
                  if (curChar == 48)
                     jjCheckNAddStates(849, 851);
                  break;
               case 565:
                  if (curChar == 48)
                     jjCheckNAddStates(852, 854);
                  break;
               case 566:
                  if (curChar == 48)
                     jjCheckNAddStates(855, 857);
                  break;
               case 567:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(568, 573);
                  break;
               case 568:
                  if (curChar == 52)
                     jjCheckNAdd(569);
                  break;
               case 569:
                  if (curChar == 55)
                     jjCheckNAddStates(858, 861);
                  break;
               case 570:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 571;
                  break;
               case 571:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(510, 532);
                  break;
               case 572:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(510, 532);
                  break;
               case 573:
                  if (curChar == 54)
                     jjCheckNAdd(569);
                  break;
               // Digits after '.' that may lead to the unit letters of states 575 to 606, which
               // end in kind 48.
               case 574:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(4, 7);
                  break;
               case 578:
                  if (curChar == 48)
                     jjCheckNAddStates(862, 864);
                  break;
               case 579:
                  if (curChar == 48)
                     jjCheckNAddStates(865, 867);
                  break;
               case 580:
                  if (curChar == 48)
                     jjCheckNAddStates(868, 870);
                  break;
               case 581:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(582, 587);
                  break;
               case 582:
                  if (curChar == 53)
                     jjCheckNAdd(583);
                  break;
               case 583:
                  if (curChar != 51)
                     break;
                  if (kind > 48)
                     kind = 48;
                  jjCheckNAddTwoStates(584, 586);
                  break;
               case 584:
               case 605:
                  if (curChar == 13)
                     jjCheckNAdd(585);
                  break;
               case 585:
                  if (curChar == 10 && kind > 48)
                     kind = 48;
                  break;
               case 586:
                  if ((0x100003600L & l) != 0L && kind > 48)
                     kind = 48;
                  break;
               case 587:
                  if (curChar == 55)
                     jjCheckNAdd(583);
                  break;
               case 589:
                  if (curChar == 48)
                     jjCheckNAddStates(871, 873);
                  break;
               case 590:
                  if (curChar == 48)
                     jjCheckNAddStates(874, 876);
                  break;
               case 591:
                  if (curChar == 48)
                     jjCheckNAddStates(877, 879);
                  break;
               case 592:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(593, 598);
                  break;
               case 593:
                  if (curChar == 52)
                     jjCheckNAdd(594);
                  break;
               case 595:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 596;
                  break;
               case 596:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(576, 577);
                  break;
               case 597:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(576, 577);
                  break;
               case 598:
                  if (curChar == 54)
                     jjCheckNAdd(594);
                  break;
               case 599:
                  if (curChar == 48)
                     jjCheckNAddStates(880, 882);
                  break;
               case 600:
                  if (curChar == 48)
                     jjCheckNAddStates(883, 885);
                  break;
               case 601:
                  if (curChar == 48)
                     jjCheckNAddStates(886, 888);
                  break;
               case 602:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(603, 606);
                  break;
               case 603:
                  if (curChar == 53)
                     jjCheckNAdd(604);
                  break;
               case 604:
                  if (curChar != 51)
                     break;
                  if (kind > 48)
                     kind = 48;
                  jjCheckNAddTwoStates(605, 586);
                  break;
               case 606:
                  if (curChar == 55)
                     jjCheckNAdd(604);
                  break;
               // Digits after '.' that may lead to the unit letters of states 608 to 663, which
               // end in kind 50.
               case 607:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(0, 3);
                  break;
               case 611:
                  if (curChar == 48)
                     jjCheckNAddStates(889, 891);
                  break;
               case 612:
                  if (curChar == 48)
                     jjCheckNAddStates(892, 894);
                  break;
               case 613:
                  if (curChar == 48)
                     jjCheckNAddStates(895, 897);
                  break;
               case 614:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(615, 620);
                  break;
               case 615:
                  if (curChar == 53)
                     jjCheckNAdd(616);
                  break;
               case 617:
               case 630:
                  if (curChar == 13)
                     jjCheckNAdd(618);
                  break;
               case 618:
                  if (curChar == 10 && kind > 50)
                     kind = 50;
                  break;
               case 619:
                  if ((0x100003600L & l) != 0L && kind > 50)
                     kind = 50;
                  break;
               case 620:
                  if (curChar == 55)
                     jjCheckNAdd(616);
                  break;
               case 624:
                  if (curChar == 48)
                     jjCheckNAddStates(898, 900);
                  break;
               case 625:
                  if (curChar == 48)
                     jjCheckNAddStates(901, 903);
                  break;
               case 626:
                  if (curChar == 48)
                     jjCheckNAddStates(904, 906);
                  break;
               case 627:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(628, 631);
                  break;
               case 628:
                  if (curChar == 53)
                     jjCheckNAdd(629);
                  break;
               case 631:
                  if (curChar == 55)
                     jjCheckNAdd(629);
                  break;
               case 633:
                  if (curChar == 48)
                     jjCheckNAddStates(907, 909);
                  break;
               case 634:
                  if (curChar == 48)
                     jjCheckNAddStates(910, 912);
                  break;
               case 635:
                  if (curChar == 48)
                     jjCheckNAddStates(913, 915);
                  break;
               case 636:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(637, 642);
                  break;
               case 637:
                  if (curChar == 52)
                     jjCheckNAdd(638);
                  break;
               case 638:
                  if (curChar == 56)
                     jjCheckNAddStates(916, 919);
                  break;
               case 639:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 640;
                  break;
               case 640:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(609, 623);
                  break;
               case 641:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(609, 623);
                  break;
               case 642:
                  if (curChar == 54)
                     jjCheckNAdd(638);
                  break;
               case 644:
                  if (curChar == 48)
                     jjCheckNAddStates(920, 922);
                  break;
               case 645:
                  if (curChar == 48)
                     jjCheckNAddStates(923, 925);
                  break;
               case 646:
                  if (curChar == 48)
                     jjCheckNAddStates(926, 928);
                  break;
               case 647:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(648, 653);
                  break;
               case 648:
                  if (curChar == 52)
                     jjCheckNAdd(649);
                  break;
               case 649:
                  if (curChar == 56)
                     jjCheckNAddStates(929, 932);
                  break;
               case 650:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 651;
                  break;
               case 651:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(609, 610);
                  break;
               case 652:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(609, 610);
                  break;
               case 653:
                  if (curChar == 54)
                     jjCheckNAdd(649);
                  break;
               case 654:
                  if (curChar == 48)
                     jjCheckNAddStates(933, 935);
                  break;
               case 655:
                  if (curChar == 48)
                     jjCheckNAddStates(936, 938);
                  break;
               case 656:
                  if (curChar == 48)
                     jjCheckNAddStates(939, 941);
                  break;
               case 657:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(658, 663);
                  break;
               case 658:
                  if (curChar == 52)
                     jjCheckNAdd(659);
                  break;
               case 660:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 661;
                  break;
               case 661:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(622, 632);
                  break;
               case 662:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(622, 632);
                  break;
               case 663:
                  if (curChar == 54)
                     jjCheckNAdd(659);
                  break;
               // Fractional digits that may end in '%' (state 665).
               case 664:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddTwoStates(664, 665);
                  break;
               // '%' closes a percentage as kind 51. Tracing '50%': from state 124, '5' queues 699
               // and 665; '0' in 699 requeues both; '%' in 665 accepts kind 51 at position 2. That
               // replaces the kind 40 recorded for '5' and '50', because the later position wins.
               case 665:
                  if (curChar == 37 && kind > 51)
                     kind = 51;
                  break;
               case 667:
                  if (curChar == 48)
                     jjCheckNAddStates(942, 944);
                  break;
               case 668:
                  if (curChar == 48)
                     jjCheckNAddStates(945, 947);
                  break;
               case 669:
                  if (curChar == 48)
                     jjCheckNAddStates(948, 950);
                  break;
               case 670:
                  if (curChar == 48)
                     jjCheckNAddTwoStates(671, 676);
                  break;
               case 671:
                  if (curChar == 53)
                     jjCheckNAdd(672);
                  break;
               case 672:
                  if (curChar == 53)
                     jjCheckNAddStates(951, 954);
                  break;
               case 673:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 674;
                  break;
               case 674:
                  if (curChar == 10)
                     jjCheckNAddTwoStates(50, 113);
                  break;
               case 675:
                  if ((0x100003600L & l) != 0L)
                     jjCheckNAddTwoStates(50, 113);
                  break;
               case 676:
                  if (curChar == 55)
                     jjCheckNAdd(672);
                  break;
               // Accepts a digit with kind 40 and queues the same number forms as the digit branch
               // of state 124.
               case 677:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 40)
                     kind = 40;
                  jjCheckNAddStates(25, 68);
                  break;
               // Integer digits: each one extends a kind 40 token.
               case 678:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 40)
                     kind = 40;
                  jjCheckNAdd(678);
                  break;
               // Integer digits that must be followed by '.' (state 680) and then at least one
               // digit in state 279.
               case 679:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddTwoStates(679, 680);
                  break;
               case 680:
                  if (curChar == 46)
                     jjCheckNAdd(279);
                  break;
               // The integer part of a number that may carry a kind 42 unit. States 682 and 683
               // lead through a decimal point to state 280.
               case 681:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(955, 960);
                  break;
               case 682:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddTwoStates(682, 683);
                  break;
               // A '.' between the integer and fractional digits of a kind 42 number leads to
               // state 280.
               case 683:
                  if (curChar == 46)
                     jjCheckNAdd(280);
                  break;
               case 684:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(961, 963);
                  break;
               case 685:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddTwoStates(685, 686);
                  break;
               case 686:
                  if (curChar == 46)
                     jjCheckNAdd(410);
                  break;
               case 687:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(964, 966);
                  break;
               case 688:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddTwoStates(688, 689);
                  break;
               case 689:
                  if (curChar == 46)
                     jjCheckNAdd(435);
                  break;
               case 690:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(967, 971);
                  break;
               case 691:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddTwoStates(691, 692);
                  break;
               case 692:
                  if (curChar == 46)
                     jjCheckNAdd(460);
                  break;
               case 693:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(972, 975);
                  break;
               case 694:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddTwoStates(694, 695);
                  break;
               case 695:
                  if (curChar == 46)
                     jjCheckNAdd(574);
                  break;
               case 696:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(976, 979);
                  break;
               case 697:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddTwoStates(697, 698);
                  break;
               case 698:
                  if (curChar == 46)
                     jjCheckNAdd(607);
                  break;
               // Integer digits that may end in '%'. This state is part of the set queued by the
               // first digit at state 124.
               case 699:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddTwoStates(699, 665);
                  break;
               case 700:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddTwoStates(700, 701);
                  break;
               case 701:
                  if (curChar == 46)
                     jjCheckNAdd(664);
                  break;
               // Reached from jjMoveStringLiteralDfa0_0 after a leading '.', which is already
               // recorded as kind 59. A digit here turns '.5' into a number by queuing every
               // fractional form: the percentage (664), each unit family (607, 574, 460, 435, 410,
               // 280), and the plain decimal 279 with kind 40.
               case 702:
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddTwoStates(664, 665);
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(0, 3);
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(4, 7);
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(8, 12);
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(13, 15);
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(16, 18);
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(19, 24);
                  if ((0x3ff000000000000L & l) != 0L)
                  {
                     if (kind > 40)
                        kind = 40;
                     jjCheckNAdd(279);
                  }
                  break;
               default : break;
            }
         } while(i != startsAt);
      }
      else if (curChar < 128)
      {
         // Characters 64 to 127 map to bit curChar - 64; for example 'a' (97) becomes bit 33. So
         // 0x7fffffe87fffffeL covers A–Z in bits 1–26, '_' in bit 31 and a–z in bits 33–58.
         long l = 1L << (curChar & 077);
         do
         {
            switch(jjstateSet[--i])
            {
               // Letters and '_' start or continue a name. They accept kind 7 and keep states 1
               // (more name) and 2 (backslash) live.
               case 0:
               case 1:
                  if ((0x7fffffe87fffffeL & l) == 0L)
                     break;
                  if (kind > 7)
                     kind = 7;
                  jjCheckNAddTwoStates(1, 2);
                  break;
               // A backslash in a name opens an escape: state 3 for a literal character and state
               // 4 for a hex digit.
               case 2:
                  if (curChar == 92)
                     jjCheckNAddTwoStates(3, 4);
                  break;
               // After a backslash, any character from 64 to 127 other than A–F and a–f is taken
               // literally.
               case 3:
                  if ((0xffffff81ffffff81L & l) == 0L)
                     break;
                  if (kind > 7)
                     kind = 7;
                  jjCheckNAddTwoStates(1, 2);
                  break;
               // A–F or a–f right after a backslash starts a hex escape, just as a digit does in
               // the low branch.
               case 4:
                  if ((0x7e0000007eL & l) == 0L)
                     break;
                  if (kind > 7)
                     kind = 7;
                  jjCheckNAddStates(96, 100);
                  break;
               case 8:
                  if ((0x7e0000007eL & l) == 0L)
                     break;
                  if (kind > 7)
                     kind = 7;
                  jjCheckNAddStates(101, 108);
                  break;
               case 9:
                  if ((0x7e0000007eL & l) == 0L)
                     break;
                  if (kind > 7)
                     kind = 7;
                  jjCheckNAddStates(109, 112);
                  break;
               case 10:
                  if ((0x7e0000007eL & l) == 0L)
                     break;
                  if (kind > 7)
                     kind = 7;
                  jjCheckNAddStates(113, 117);
                  break;
               case 11:
                  if ((0x7e0000007eL & l) == 0L)
                     break;
                  if (kind > 7)
                     kind = 7;
                  jjCheckNAddStates(118, 123);
                  break;
               case 12:
                  if ((0x7e0000007eL & l) == 0L)
                     break;
                  if (kind > 7)
                     kind = 7;
                  jjCheckNAddStates(124, 130);
                  break;
               // Every character from 64 to 127, backslash included, is string body here. The
               // backslash is also handled by state 16, which is queued together with 14, in the
               // same round.
               case 14:
                  jjCheckNAddStates(93, 95);
                  break;
               // A backslash in a double-quoted string queues 13, 17, 18, 20 and 21
               // (jjnextStates[986..990]). The next character can then be an escaped '"', a line
               // break, a CR LF pair, a literal character or the first hex digit.
               case 16:
                  if (curChar == 92)
                     jjAddStates(986, 990);
                  break;
               case 20:
                  if ((0xffffff81ffffff81L & l) != 0L)
                     jjCheckNAddStates(93, 95);
                  break;
               case 21:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(131, 136);
                  break;
               case 25:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(137, 145);
                  break;
               case 26:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(146, 150);
                  break;
               case 27:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(151, 156);
                  break;
               case 28:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(157, 163);
                  break;
               case 29:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(164, 171);
                  break;
               case 31:
                  jjCheckNAddStates(90, 92);
                  break;
               case 33:
                  if (curChar == 92)
                     jjAddStates(991, 995);
                  break;
               case 37:
                  if ((0xffffff81ffffff81L & l) != 0L)
                     jjCheckNAddStates(90, 92);
                  break;
               case 38:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(172, 177);
                  break;
               case 42:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(178, 186);
                  break;
               case 43:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(187, 191);
                  break;
               case 44:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(192, 197);
                  break;
               case 45:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(198, 204);
                  break;
               case 46:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(205, 212);
                  break;
               // 'U' or 'u' (bits 21 and 53, codes 85 and 117) begins a case-insensitive 'url('
               // prefix. It is continued by 'r' in state 50 (bits 18 and 50) and 'l' in state 51
               // (bits 12 and 44). States 113 and 102 accept the next letter spelled as a
               // backslash escape instead.
               case 49:
                  if ((0x20000000200000L & l) != 0L)
                     jjCheckNAddTwoStates(50, 113);
                  break;
               case 50:
                  if ((0x4000000040000L & l) != 0L)
                     jjCheckNAddTwoStates(51, 102);
                  break;
               case 51:
                  if ((0x100000001000L & l) != 0L)
                     jjCheckNAdd(52);
                  break;
               // The unquoted parenthesised body accepts every character from 64 to 126; only DEL
               // (127) is excluded.
               case 53:
                  if ((0x7fffffffffffffffL & l) != 0L)
                     jjCheckNAddStates(219, 222);
                  break;
               case 56:
                  if (curChar == 92)
                     jjAddStates(996, 997);
                  break;
               case 57:
                  if ((0xffffff81ffffff81L & l) != 0L)
                     jjCheckNAddStates(219, 222);
                  break;
               case 58:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(223, 228);
                  break;
               case 62:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(229, 237);
                  break;
               case 63:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(238, 242);
                  break;
               case 64:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(243, 248);
                  break;
               case 65:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(249, 255);
                  break;
               case 66:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(256, 263);
                  break;
               case 68:
                  jjCheckNAddStates(264, 266);
                  break;
               case 70:
                  if (curChar == 92)
                     jjAddStates(998, 1002);
                  break;
               case 74:
                  if ((0xffffff81ffffff81L & l) != 0L)
                     jjCheckNAddStates(264, 266);
                  break;
               case 75:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(267, 272);
                  break;
               case 79:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(273, 281);
                  break;
               case 80:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(282, 286);
                  break;
               case 81:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(287, 292);
                  break;
               case 82:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(293, 299);
                  break;
               case 83:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(300, 307);
                  break;
               case 85:
                  jjCheckNAddStates(308, 310);
                  break;
               case 87:
                  if (curChar == 92)
                     jjAddStates(1003, 1007);
                  break;
               case 91:
                  if ((0xffffff81ffffff81L & l) != 0L)
                     jjCheckNAddStates(308, 310);
                  break;
               case 92:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(311, 316);
                  break;
               case 96:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(317, 325);
                  break;
               case 97:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(326, 330);
                  break;
               case 98:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(331, 336);
                  break;
               case 99:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(337, 343);
                  break;
               case 100:
                  if ((0x7e0000007eL & l) != 0L)
                     jjCheckNAddStates(344, 351);
                  break;
               // A backslash where the letter before '(' is expected. jjnextStates[1008..1011] =
               // 103, 107, 112, 51 allow leading zeros, the first hex digit directly, or the
               // letter itself escaped literally.
               case 102:
                  if (curChar == 92)
                     jjCheckNAddStates(1008, 1011);
                  break;
               // Final digit of an escaped letter, either 'C' or 'c' (bits 3 and 35). The
               // successors 109, 111 and 52 let one CR LF or whitespace character end the escape
               // before '('.
               case 108:
                  if ((0x800000008L & l) != 0L)
                     jjCheckNAddStates(1012, 1014);
                  break;
               case 113:
                  if (curChar == 92)
                     jjCheckNAddStates(1015, 1018);
                  break;
               // Letters and '_' start a kind 7 name. A backslash instead queues the escape-start
               // states from jjnextStates[980..985], beginning with 3 and 265.
               case 124:
                  if ((0x7fffffe87fffffeL & l) != 0L)
                  {
                     if (kind > 7)
                        kind = 7;
                     jjCheckNAddTwoStates(1, 2);
                  }
                  else if (curChar == 92)
                     jjCheckNAddStates(980, 985);
                  // This test is not part of the else chain, so 'u' or 'U' keeps both the name
                  // path and the 'url(' path live, and the longer match decides. For 'url(x)' the
                  // parenthesised kind 53 wins over the three-letter name.
                  if ((0x20000000200000L & l) != 0L)
                     jjCheckNAddTwoStates(50, 113);
                  break;
               // Letters and '_' extend a hash name, still accepting kind 54.
               case 125:
                  if ((0x7fffffe87fffffeL & l) == 0L)
                     break;
                  if (kind > 54)
                     kind = 54;
                  jjCheckNAddTwoStates(125, 126);
                  break;
               // A backslash inside a hash name queues 127 for a literal character and 128 for a
               // hex escape.
               case 126:
                  if (curChar == 92)
                     jjAddStates(1019, 1020);
                  break;
               case 127:
                  if ((0xffffff81ffffff81L & l) == 0L)
                     break;
                  if (kind > 54)
                     kind = 54;
                  jjCheckNAddTwoStates(125, 126);
                  break;
               case 128:
                  if ((0x7e0000007eL & l) == 0L)
                     break;
                  if (kind > 54)
                     kind = 54;
                  jjCheckNAddStates(381, 385);
                  break;
               case 132:
                  if ((0x7e0000007eL & l) == 0L)
                     break;
                  if (kind > 54)
                     kind = 54;
                  jjCheckNAddStates(386, 393);
                  break;
               case 133:
                  if ((0x7e0000007eL & l) == 0L)
                     break;
                  if (kind > 54)
                     kind = 54;
                  jjCheckNAddStates(394, 397);
                  break;
               case 134:
                  if ((0x7e0000007eL & l) == 0L)
                     break;
                  if (kind > 54)
                     kind = 54;
                  jjCheckNAddStates(398, 402);
                  break;
               case 135:
                  if ((0x7e0000007eL & l) == 0L)
                     break;
                  if (kind > 54)
                     kind = 54;
                  jjCheckNAddStates(403, 408);
                  break;
               case 136:
                  if ((0x7e0000007eL & l) == 0L)
                     break;
                  if (kind > 54)
                     kind = 54;
                  jjCheckNAddStates(409, 415);
                  break;
               // Any character from 64 to 127 stays in the comment body. jjAddStates re-queues 139
               // and 140 without the round check.
               case 139:
                  jjAddStates(1021, 1022);
                  break;
               case 141:
               case 142:
                  jjCheckNAddTwoStates(142, 143);
                  break;
               case 149:
                  jjAddStates(1023, 1024);
                  break;
               case 151:
               case 152:
                  jjCheckNAddTwoStates(152, 153);
                  break;
               // The first letter after '!', 'I' or 'i' (bits 9 and 41). States 156 to 163 check
               // the remaining letters of 'important' in either case, so '!important' and '!
               // IMPORTANT' both end as kind 56. Each letter state has a backslash twin (175, 186,
               // 197, and so on) for the escaped form.
               case 155:
                  if ((0x20000000200L & l) != 0L)
                     jjCheckNAddTwoStates(156, 241);
                  break;
               case 156:
                  if ((0x200000002000L & l) != 0L)
                     jjCheckNAddTwoStates(157, 230);
                  break;
               case 157:
                  if ((0x1000000010000L & l) != 0L)
                     jjCheckNAddTwoStates(158, 219);
                  break;
               case 158:
                  if ((0x800000008000L & l) != 0L)
                     jjCheckNAddTwoStates(159, 208);
                  break;
               case 159:
                  if ((0x4000000040000L & l) != 0L)
                     jjCheckNAddTwoStates(160, 197);
                  break;
               case 160:
                  if ((0x10000000100000L & l) != 0L)
                     jjAddStates(1025, 1026);
                  break;
               case 161:
                  if ((0x200000002L & l) != 0L)
                     jjCheckNAddTwoStates(162, 175);
                  break;
               case 162:
                  if ((0x400000004000L & l) != 0L)
                     jjCheckNAddTwoStates(163, 164);
                  break;
               // The final letter accepts kind 56. Escaped forms of this letter accept the same
               // kind in states 170 to 173.
               case 163:
                  if ((0x10000000100000L & l) != 0L && kind > 56)
                     kind = 56;
                  break;
               case 164:
                  if (curChar == 92)
                     jjCheckNAddStates(1027, 1030);
                  break;
               case 175:
                  if (curChar == 92)
                     jjCheckNAddStates(1031, 1034);
                  break;
               case 181:
                  if ((0x2000000020L & l) != 0L)
                     jjCheckNAddStates(1035, 1038);
                  break;
               case 186:
                  if (curChar == 92)
                     jjAddStates(1039, 1041);
                  break;
               case 197:
                  if (curChar == 92)
                     jjCheckNAddStates(1042, 1045);
                  break;
               case 208:
                  if (curChar == 92)
                     jjCheckNAddStates(1046, 1049);
                  break;
               case 219:
                  if (curChar == 92)
                     jjCheckNAddStates(1050, 1053);
                  break;
               case 230:
                  if (curChar == 92)
                     jjCheckNAddStates(1054, 1057);
                  break;
               case 241:
                  if (curChar == 92)
                     jjCheckNAddStates(1058, 1061);
                  break;
               case 247:
                  if ((0x1000000010L & l) != 0L)
                     jjCheckNAddStates(1062, 1065);
                  break;
               case 252:
                  if (curChar == 92)
                     jjAddStates(1066, 1069);
                  break;
               case 264:
                  if (curChar == 92)
                     jjCheckNAddTwoStates(3, 265);
                  break;
               case 265:
                  if ((0x7e0000007eL & l) == 0L)
                     break;
                  if (kind > 7)
                     kind = 7;
                  jjCheckNAddStates(535, 539);
                  break;
               case 267:
                  if ((0x7e0000007eL & l) == 0L)
                     break;
                  if (kind > 7)
                     kind = 7;
                  jjCheckNAddStates(540, 547);
                  break;
               case 268:
                  if ((0x7e0000007eL & l) == 0L)
                     break;
                  if (kind > 7)
                     kind = 7;
                  jjCheckNAddStates(548, 551);
                  break;
               case 269:
                  if ((0x7e0000007eL & l) == 0L)
                     break;
                  if (kind > 7)
                     kind = 7;
                  jjCheckNAddStates(552, 556);
                  break;
               case 270:
                  if ((0x7e0000007eL & l) == 0L)
                     break;
                  if (kind > 7)
                     kind = 7;
                  jjCheckNAddStates(557, 562);
                  break;
               case 271:
                  if ((0x7e0000007eL & l) == 0L)
                     break;
                  if (kind > 7)
                     kind = 7;
                  jjCheckNAddStates(563, 569);
                  break;
               // After a number, 'c' then 'm' (state 282) gives a kind 42 unit. The sibling states
               // 294 ('m' then 'm'), 304 ('i' then 'n') and 315 ('p' then 'x', 't' or 'c') cover
               // the other kind 42 spellings, all case-insensitive.
               case 281:
                  if ((0x800000008L & l) != 0L)
                     jjCheckNAddTwoStates(282, 283);
                  break;
               // 'm' completes the unit. For '2.5cm': kind 40 is recorded at '2' and again at '5',
               // the '.' accepts nothing, and 'm' accepts kind 42 at position 4, which becomes the
               // token.
               case 282:
                  if ((0x200000002000L & l) != 0L && kind > 42)
                     kind = 42;
                  break;
               case 283:
                  if (curChar == 92)
                     jjCheckNAddStates(1070, 1073);
                  break;
               case 289:
                  if ((0x1000000010L & l) == 0L)
                     break;
                  if (kind > 42)
                     kind = 42;
                  jjCheckNAddTwoStates(290, 292);
                  break;
               case 294:
                  if ((0x200000002000L & l) != 0L)
                     jjCheckNAddTwoStates(282, 295);
                  break;
               case 295:
                  if (curChar == 92)
                     jjCheckNAddStates(1074, 1077);
                  break;
               case 301:
                  if ((0x1000000010L & l) == 0L)
                     break;
                  if (kind > 42)
                     kind = 42;
                  jjCheckNAddTwoStates(302, 292);
                  break;
               case 304:
                  if ((0x20000000200L & l) != 0L)
                     jjCheckNAddTwoStates(305, 306);
                  break;
               case 305:
                  if ((0x400000004000L & l) != 0L && kind > 42)
                     kind = 42;
                  break;
               case 306:
                  if (curChar == 92)
                     jjCheckNAddStates(1078, 1081);
                  break;
               case 312:
                  if ((0x2000000020L & l) == 0L)
                     break;
                  if (kind > 42)
                     kind = 42;
                  jjCheckNAddTwoStates(313, 292);
                  break;
               case 315:
                  if ((0x1000000010000L & l) != 0L)
                     jjCheckNAddStates(1082, 1087);
                  break;
               case 316:
                  if ((0x100000001000000L & l) != 0L && kind > 42)
                     kind = 42;
                  break;
               case 317:
                  if ((0x10000000100000L & l) != 0L && kind > 42)
                     kind = 42;
                  break;
               case 318:
                  if ((0x800000008L & l) != 0L && kind > 42)
                     kind = 42;
                  break;
               case 319:
                  if (curChar == 92)
                     jjAddStates(1088, 1090);
                  break;
               case 328:
                  if (curChar == 92)
                     jjCheckNAddStates(1091, 1094);
                  break;
               case 337:
                  if (curChar == 92)
                     jjCheckNAddStates(1095, 1098);
                  break;
               case 346:
                  if (curChar == 92)
                     jjAddStates(1099, 1121);
                  break;
               case 357:
                  if ((0x1000000010000L & l) != 0L)
                     jjCheckNAddTwoStates(316, 337);
                  break;
               case 373:
                  if ((0x1000000010L & l) != 0L)
                     jjCheckNAddStates(1122, 1125);
                  break;
               case 398:
                  if ((0x1000000010000L & l) != 0L)
                     jjCheckNAddTwoStates(317, 328);
                  break;
               case 409:
                  if ((0x1000000010000L & l) != 0L)
                     jjCheckNAddTwoStates(318, 319);
                  break;
               // 'e' then 'm' (state 412) ends a number as kind 43, case-insensitively.
               case 411:
                  if ((0x2000000020L & l) != 0L)
                     jjCheckNAddTwoStates(412, 413);
                  break;
               case 412:
                  if ((0x200000002000L & l) != 0L && kind > 43)
                     kind = 43;
                  break;
               case 413:
                  if (curChar == 92)
                     jjCheckNAddStates(1126, 1129);
                  break;
               case 419:
                  if ((0x1000000010L & l) == 0L)
                     break;
                  if (kind > 43)
                     kind = 43;
                  jjAddStates(1130, 1131);
                  break;
               case 424:
                  if (curChar == 92)
                     jjAddStates(1132, 1134);
                  break;
               // 'e' then 'x' (state 437) ends a number as kind 44.
               case 436:
                  if ((0x2000000020L & l) != 0L)
                     jjCheckNAddTwoStates(437, 438);
                  break;
               case 437:
                  if ((0x100000001000000L & l) != 0L && kind > 44)
                     kind = 44;
                  break;
               case 438:
                  if (curChar == 92)
                     jjCheckNAddStates(1135, 1138);
                  break;
               case 449:
                  if (curChar == 92)
                     jjAddStates(1139, 1141);
                  break;
               // 'd' 'e' 'g' (states 461–463), 'r' 'a' 'd' (486–488) and 'g' 'r' 'a' 'd' (509–511,
               // then 488) each end a number as kind 46.
               case 461:
                  if ((0x1000000010L & l) != 0L)
                     jjAddStates(1142, 1143);
                  break;
               case 462:
                  if ((0x2000000020L & l) != 0L)
                     jjCheckNAddTwoStates(463, 464);
                  break;
               case 463:
                  if ((0x8000000080L & l) != 0L && kind > 46)
                     kind = 46;
                  break;
               case 464:
                  if (curChar == 92)
                     jjCheckNAddStates(1144, 1147);
                  break;
               case 475:
                  if (curChar == 92)
                     jjAddStates(1148, 1150);
                  break;
               case 486:
                  if ((0x4000000040000L & l) != 0L)
                     jjAddStates(1151, 1152);
                  break;
               case 487:
                  if ((0x200000002L & l) != 0L)
                     jjCheckNAddTwoStates(488, 489);
                  break;
               case 488:
                  if ((0x1000000010L & l) != 0L && kind > 46)
                     kind = 46;
                  break;
               case 489:
                  if (curChar == 92)
                     jjAddStates(1153, 1155);
                  break;
               case 498:
                  if (curChar == 92)
                     jjAddStates(1156, 1158);
                  break;
               case 509:
                  if ((0x8000000080L & l) != 0L)
                     jjCheckNAddTwoStates(510, 532);
                  break;
               case 510:
                  if ((0x4000000040000L & l) != 0L)
                     jjAddStates(1159, 1160);
                  break;
               case 511:
                  if ((0x200000002L & l) != 0L)
                     jjCheckNAddTwoStates(488, 512);
                  break;
               case 512:
                  if (curChar == 92)
                     jjAddStates(1161, 1163);
                  break;
               case 521:
                  if (curChar == 92)
                     jjAddStates(1164, 1166);
                  break;
               case 532:
                  if (curChar == 92)
                     jjCheckNAddStates(1167, 1170);
                  break;
               case 543:
                  if (curChar == 92)
                     jjAddStates(1171, 1181);
                  break;
               // 'm' then 's' (state 576) ends a number as kind 48. So does 's' alone, because 576
               // is also queued directly by state 574.
               case 575:
                  if ((0x200000002000L & l) != 0L)
                     jjCheckNAddTwoStates(576, 577);
                  break;
               case 576:
                  if ((0x8000000080000L & l) != 0L && kind > 48)
                     kind = 48;
                  break;
               case 577:
                  if (curChar == 92)
                     jjCheckNAddStates(1182, 1185);
                  break;
               case 588:
                  if (curChar == 92)
                     jjCheckNAddStates(1186, 1193);
                  break;
               case 594:
                  if ((0x1000000010L & l) != 0L)
                     jjCheckNAddStates(1194, 1197);
                  break;
               // 'h' then 'z' (state 609) ends a number as kind 50. 'k', 'h', 'z' through states
               // 621 and 622 reaches the same state.
               case 608:
                  if ((0x10000000100L & l) != 0L)
                     jjCheckNAddTwoStates(609, 610);
                  break;
               case 609:
                  if ((0x400000004000000L & l) != 0L && kind > 50)
                     kind = 50;
                  break;
               case 610:
                  if (curChar == 92)
                     jjCheckNAddStates(1198, 1201);
                  break;
               case 616:
                  if ((0x200000002L & l) == 0L)
                     break;
                  if (kind > 50)
                     kind = 50;
                  jjCheckNAddTwoStates(617, 619);
                  break;
               case 621:
                  if ((0x80000000800L & l) != 0L)
                     jjCheckNAddTwoStates(622, 632);
                  break;
               case 622:
                  if ((0x10000000100L & l) != 0L)
                     jjCheckNAddTwoStates(609, 623);
                  break;
               case 623:
                  if (curChar == 92)
                     jjCheckNAddStates(1202, 1205);
                  break;
               case 629:
                  if ((0x200000002L & l) == 0L)
                     break;
                  if (kind > 50)
                     kind = 50;
                  jjCheckNAddTwoStates(630, 619);
                  break;
               case 632:
                  if (curChar == 92)
                     jjCheckNAddStates(1206, 1209);
                  break;
               case 643:
                  if (curChar == 92)
                     jjAddStates(1210, 1217);
                  break;
               case 659:
                  if ((0x400000004L & l) != 0L)
                     jjCheckNAddStates(1218, 1221);
                  break;
               // A backslash here queues the same escape-start states as a backslash at state 124.
               case 666:
                  if (curChar == 92)
                     jjCheckNAddStates(980, 985);
                  break;
               default : break;
            }
         } while(i != startsAt);
      }
      else
      {
         // Characters from 128 up are tested through jjCanMove_0. hiByte selects the table, i1 and
         // l1 give the word and bit in jjbitVec0, and i2 and l2 do the same in jjbitVec2 using the
         // low byte.
         int hiByte = (int)(curChar >> 8);
         int i1 = hiByte >> 6;
         long l1 = 1L << (hiByte & 077);
         int i2 = (curChar & 0xff) >> 6;
         long l2 = 1L << (curChar & 077);
         do
         {
            switch(jjstateSet[--i])
            {
               // Any character accepted by jjCanMove_0 can start or continue a kind 7 name,
               // including right after a backslash (state 3).
               case 124:
               case 0:
               case 1:
               case 3:
                  if (!jjCanMove_0(hiByte, i1, i2, l1, l2))
                     break;
                  if (kind > 7)
                     kind = 7;
                  jjCheckNAddTwoStates(1, 2);
                  break;
               // Such characters are ordinary body characters in strings, parenthesised bodies,
               // comments and hash names alike.
               case 14:
               case 20:
                  if (jjCanMove_0(hiByte, i1, i2, l1, l2))
                     jjCheckNAddStates(93, 95);
                  break;
               case 31:
               case 37:
                  if (jjCanMove_0(hiByte, i1, i2, l1, l2))
                     jjCheckNAddStates(90, 92);
                  break;
               case 53:
               case 57:
                  if (jjCanMove_0(hiByte, i1, i2, l1, l2))
                     jjCheckNAddStates(219, 222);
                  break;
               case 68:
               case 74:
                  if (jjCanMove_0(hiByte, i1, i2, l1, l2))
                     jjCheckNAddStates(264, 266);
                  break;
               case 85:
               case 91:
                  if (jjCanMove_0(hiByte, i1, i2, l1, l2))
                     jjCheckNAddStates(308, 310);
                  break;
               case 125:
               case 127:
                  if (!jjCanMove_0(hiByte, i1, i2, l1, l2))
                     break;
                  if (kind > 54)
                     kind = 54;
                  jjCheckNAddTwoStates(125, 126);
                  break;
               case 139:
                  if (jjCanMove_0(hiByte, i1, i2, l1, l2))
                     jjAddStates(1021, 1022);
                  break;
               case 141:
               case 142:
                  if (jjCanMove_0(hiByte, i1, i2, l1, l2))
                     jjCheckNAddTwoStates(142, 143);
                  break;
               case 149:
                  if (jjCanMove_0(hiByte, i1, i2, l1, l2))
                     jjAddStates(1023, 1024);
                  break;
               case 151:
               case 152:
                  if (jjCanMove_0(hiByte, i1, i2, l1, l2))
                     jjCheckNAddTwoStates(152, 153);
                  break;
               default : break;
            }
         } while(i != startsAt);
      }
      // A state accepted during this round, so it is recorded as the longest match so far, ending
      // at curPos. kind is then reset for the next round.
      if (kind != 0x7fffffff)
      {
         jjmatchedKind = kind;
         jjmatchedPos = curPos;
         kind = 0x7fffffff;
      }
      ++curPos;
      // Swaps the two halves. i becomes the end of the newly filled list, jjnewStateCnt resets to
      // the old startsAt, and startsAt becomes 702 minus that value, which is where the new list
      // begins. In the first round the new states begin at 702, so startsAt becomes 702; if i is
      // also 702, nothing was queued and the scan ends.
      if ((i = jjnewStateCnt) == (startsAt = 702 - (jjnewStateCnt = startsAt)))
         return curPos;
      // Reads the character for the next round. End of input stops the scan, keeping the match
      // recorded so far.
      try { curChar = input_stream.readChar(); }
      catch(IOException e) { return curPos; }
   }
}
/**
 * Flat table of successor lists. jjAddStates and jjCheckNAddStates take an inclusive index range
 * into it; for example (0, 3) yields 607, 608, 621, 643, and (93, 95) yields the double-quoted
 * string states 14, 15, 16.
 */
static final int[] jjnextStates = {
   607, 608, 621, 643, 574, 575, 576, 588, 460, 461, 486, 509, 543, 435, 436, 
   449, 410, 411, 424, 280, 281, 294, 304, 315, 346, 678, 679, 680, 681, 682, 
   683, 281, 294, 304, 684, 685, 686, 411, 424, 687, 688, 689, 436, 449, 690, 
   691, 692, 461, 486, 509, 693, 694, 695, 575, 576, 696, 697, 698, 608, 621, 
   699, 700, 701, 665, 643, 588, 543, 315, 346, 273, 274, 47, 275, 48, 276, 
   277, 279, 280, 410, 435, 460, 574, 607, 664, 0, 264, 146, 147, 155, 252, 
   31, 32, 33, 14, 15, 16, 1, 6, 7, 2, 8, 1, 9, 6, 7, 2, 10, 11, 
   12, 1, 6, 7, 2, 1, 9, 6, 7, 2, 1, 9, 6, 7, 2, 10, 1, 9, 
   6, 7, 2, 10, 11, 14, 23, 24, 15, 16, 25, 14, 26, 23, 24, 15, 16, 27, 
   28, 29, 14, 23, 24, 15, 16, 14, 26, 23, 24, 15, 16, 14, 26, 23, 24, 15, 
   16, 27, 14, 26, 23, 24, 15, 16, 27, 28, 31, 40, 41, 32, 33, 42, 31, 43, 
   40, 41, 32, 33, 44, 45, 46, 31, 40, 41, 32, 33, 31, 43, 40, 41, 32, 33, 
   31, 43, 40, 41, 32, 33, 44, 31, 43, 40, 41, 32, 33, 44, 45, 53, 67, 84, 
   55, 56, 101, 53, 54, 55, 56, 53, 60, 55, 56, 61, 62, 53, 63, 60, 55, 56, 
   61, 64, 65, 66, 53, 60, 55, 56, 61, 53, 63, 60, 55, 56, 61, 53, 63, 60, 
   55, 56, 61, 64, 53, 63, 60, 55, 56, 61, 64, 65, 68, 69, 70, 68, 77, 78, 
   69, 70, 79, 68, 80, 77, 78, 69, 70, 81, 82, 83, 68, 77, 78, 69, 70, 68, 
   80, 77, 78, 69, 70, 68, 80, 77, 78, 69, 70, 81, 68, 80, 77, 78, 69, 70, 
   81, 82, 85, 86, 87, 85, 94, 95, 86, 87, 96, 85, 97, 94, 95, 86, 87, 98, 
   99, 100, 85, 94, 95, 86, 87, 85, 97, 94, 95, 86, 87, 85, 97, 94, 95, 86, 
   87, 98, 85, 97, 94, 95, 86, 87, 98, 99, 53, 67, 84, 54, 55, 56, 101, 104, 
   107, 112, 105, 107, 112, 106, 107, 112, 115, 118, 123, 116, 118, 123, 117, 118, 123, 120, 122, 51, 
   102, 125, 130, 131, 126, 132, 125, 133, 130, 131, 126, 134, 135, 136, 125, 130, 131, 126, 125, 133, 
   130, 131, 126, 125, 133, 130, 131, 126, 134, 125, 133, 130, 131, 126, 134, 135, 140, 141, 144, 141, 
   143, 144, 150, 151, 154, 151, 153, 154, 166, 169, 174, 167, 169, 174, 168, 169, 174, 171, 173, 177, 
   180, 185, 178, 180, 185, 179, 180, 185, 188, 191, 196, 189, 191, 196, 190, 191, 196, 193, 195, 162, 
   175, 199, 202, 207, 200, 202, 207, 201, 202, 207, 204, 206, 161, 186, 210, 213, 218, 211, 213, 218, 
   212, 213, 218, 215, 217, 160, 197, 221, 224, 229, 222, 224, 229, 223, 224, 229, 226, 228, 159, 208, 
   232, 235, 240, 233, 235, 240, 234, 235, 240, 237, 239, 158, 219, 243, 246, 251, 244, 246, 251, 245, 
   246, 251, 254, 257, 262, 255, 257, 262, 256, 257, 262, 259, 261, 156, 241, 266, 7, 1, 2, 267, 268, 
   266, 7, 1, 2, 269, 270, 271, 266, 7, 1, 2, 268, 266, 7, 1, 2, 268, 266, 7, 1, 2, 269, 268, 
   266, 7, 1, 2, 269, 270, 285, 288, 293, 286, 288, 293, 287, 288, 293, 297, 300, 303, 298, 300, 303, 299, 
   300, 303, 308, 311, 314, 309, 311, 314, 310, 311, 314, 321, 324, 327, 322, 324, 327, 323, 324, 327, 330, 
   333, 336, 331, 333, 336, 332, 333, 336, 339, 342, 345, 340, 342, 345, 341, 342, 345, 348, 351, 356, 349, 
   351, 356, 350, 351, 356, 353, 355, 316, 337, 359, 362, 367, 360, 362, 367, 361, 362, 367, 364, 366, 282, 
   283, 369, 372, 377, 370, 372, 377, 371, 372, 377, 379, 382, 387, 380, 382, 387, 381, 382, 387, 384, 386, 
   305, 306, 389, 392, 397, 390, 392, 397, 391, 392, 397, 394, 396, 317, 328, 400, 403, 408, 401, 403, 408, 
   402, 403, 408, 405, 407, 318, 319, 415, 418, 423, 416, 418, 423, 417, 418, 423, 426, 429, 434, 427, 429, 
   434, 428, 429, 434, 431, 433, 412, 413, 440, 443, 448, 441, 443, 448, 442, 443, 448, 445, 447, 451, 454, 
   459, 452, 454, 459, 453, 454, 459, 456, 458, 437, 438, 466, 469, 474, 467, 469, 474, 468, 469, 474, 477, 
   480, 485, 478, 480, 485, 479, 480, 485, 482, 484, 463, 464, 491, 494, 497, 492, 494, 497, 493, 494, 497, 
   500, 503, 508, 501, 503, 508, 502, 503, 508, 505, 507, 488, 489, 514, 517, 520, 515, 517, 520, 516, 517, 
   520, 523, 526, 531, 524, 526, 531, 525, 526, 531, 528, 530, 488, 512, 534, 537, 542, 535, 537, 542, 536, 
   537, 542, 539, 541, 511, 521, 545, 548, 553, 546, 548, 553, 547, 548, 553, 550, 552, 462, 475, 555, 558, 
   563, 556, 558, 563, 557, 558, 563, 560, 562, 487, 498, 565, 568, 573, 566, 568, 573, 567, 568, 573, 570, 
   572, 510, 532, 579, 582, 587, 580, 582, 587, 581, 582, 587, 590, 593, 598, 591, 593, 598, 592, 593, 598, 
   600, 603, 606, 601, 603, 606, 602, 603, 606, 612, 615, 620, 613, 615, 620, 614, 615, 620, 625, 628, 631, 
   626, 628, 631, 627, 628, 631, 634, 637, 642, 635, 637, 642, 636, 637, 642, 639, 641, 609, 623, 645, 648, 
   653, 646, 648, 653, 647, 648, 653, 650, 652, 609, 610, 655, 658, 663, 656, 658, 663, 657, 658, 663, 668, 
   671, 676, 669, 671, 676, 670, 671, 676, 673, 675, 50, 113, 681, 281, 294, 304, 315, 346, 684, 411, 424, 
   687, 436, 449, 690, 461, 486, 509, 543, 693, 575, 576, 588, 696, 608, 621, 643, 3, 265, 667, 671, 676, 
   49, 13, 17, 18, 20, 21, 30, 34, 35, 37, 38, 57, 58, 67, 71, 72, 74, 75, 84, 88, 89, 
   91, 92, 103, 107, 112, 51, 109, 111, 52, 114, 118, 123, 50, 127, 128, 139, 140, 149, 150, 161, 
   186, 165, 169, 174, 163, 176, 180, 185, 162, 182, 184, 163, 164, 187, 191, 196, 198, 202, 207, 160, 
   209, 213, 218, 159, 220, 224, 229, 158, 231, 235, 240, 157, 242, 246, 251, 156, 248, 250, 157, 230, 
   253, 257, 262, 155, 284, 288, 293, 282, 296, 300, 303, 282, 307, 311, 314, 305, 316, 317, 318, 319, 
   328, 337, 320, 324, 327, 329, 333, 336, 317, 338, 342, 345, 316, 347, 351, 356, 357, 358, 362, 367, 
   368, 372, 377, 294, 378, 382, 387, 304, 388, 392, 397, 398, 399, 403, 408, 409, 374, 376, 282, 295, 
   414, 418, 423, 412, 420, 422, 425, 429, 434, 439, 443, 448, 437, 450, 454, 459, 462, 475, 465, 469, 
   474, 463, 476, 480, 485, 487, 498, 490, 494, 497, 499, 503, 508, 511, 521, 513, 517, 520, 522, 526, 
   531, 533, 537, 542, 510, 544, 548, 553, 554, 558, 563, 486, 564, 568, 573, 509, 578, 582, 587, 576, 
   589, 593, 598, 575, 576, 599, 603, 606, 595, 597, 576, 577, 611, 615, 620, 609, 624, 628, 631, 609, 
   633, 637, 642, 622, 644, 648, 653, 608, 654, 658, 663, 621, 660, 662, 622, 632, };
/**
 * Decides whether a character of 128 or above belongs to the class. A high byte of 0 is looked up
 * in jjbitVec2 by the low byte, and any other high byte is looked up in jjbitVec0 by the high byte
 * itself.
 */
private static final boolean jjCanMove_0(int hiByte, int i1, int i2, long l1, long l2)
{
   switch(hiByte)
   {
      case 0:
         return ((jjbitVec2[i2] & l2) != 0L);
      default :
         if ((jjbitVec0[i1] & l1) != 0L)
            return true;
         return false;
   }
}
/**
 * Fixed token images indexed by kind. Index 0 is used for the end-of-input token, and indices 57
 * to 63 hold the one-character literals as octal escapes; \57 is 47, '/', matching kind 57 in
 * jjMoveStringLiteralDfa0_0. A null entry makes jjFillToken take the image from the stream.
 */
public static final String[] jjstrLiteralImages = {
"", 
null, null, null, null, null, null, null, null, 
null, null, null, null, null, null, null, null, 
null, null, null, null, null, null, null, null, 
null, null, null, null, null, null, null, null, 
null, null, null, null, null, null, null, null, 
null, null, null, null, null, null, null, null, 
null, null, null, null, null, null, null, null, 
"\57", "\50", "\56", "\72", "\75", "\51", "\73", };
/**
 * Only one lexical state exists, which is why SwitchTo accepts nothing but 0.
 */
public static final String[] lexStateNames = {
   "DEFAULT", 
};
/**
 * Stream that supplies characters, token boundaries, images and positions; ReInit replaces it.
 */
protected SimpleCharStream input_stream;
/**
 * Holds, for each of the 702 automaton states, the number of the last round in which that state
 * was queued.
 */
private final int[] jjrounds = new int[702];
/**
 * Two halves of 702 slots each, used alternately as the current and next state lists in
 * jjMoveNfa_0.
 */
private final int[] jjstateSet = new int[1404];
/**
 * The character being examined. getNextToken's error path also reports it as the offending
 * character.
 */
protected char curChar;
/**
 * Binds the stream. The lexical state stays 0, and the round stamps keep their default zeros;
 * jjround becomes 1 at its first increment, so no stamp matches it.
 */
public CssParserJavaCCTokenManager(SimpleCharStream stream)
{
   input_stream = stream;
}
/**
 * SwitchTo throws TokenMgrError for any state other than 0, so this constructor fails for such
 * values.
 */
public CssParserJavaCCTokenManager(SimpleCharStream stream, int lexState)
{
   this(stream);
   SwitchTo(lexState);
}
/**
 * Rebinds the instance to a new stream and clears the match bookkeeping and round stamps, so
 * states left over from the previous input cannot look already queued.
 */
public void ReInit(SimpleCharStream stream)
{
   jjnewStateCnt = 0;
   jjmatchedPos = 0;
   curLexState = defaultLexState;
   input_stream = stream;
   ReInitRounds();
}
/**
 * Sets jjround to 0x80000001 and every stamp to 0x80000000. The next ++jjround gives 0x80000002, a
 * value no stamp holds, and counting up from near Integer.MIN_VALUE allows about 2^32 rounds
 * before the next reset.
 */
private void ReInitRounds()
{
   int i;
   jjround = 0x80000001;
   for (i = 702; i-- > 0;)
      jjrounds[i] = 0x80000000;
}
/**
 * Equivalent to ReInit(stream) followed by SwitchTo(lexState), which throws for any state but 0.
 */
public void ReInit(SimpleCharStream stream, int lexState)
{
   ReInit(stream);
   SwitchTo(lexState);
}
/**
 * Only state 0 exists. Any other value throws TokenMgrError with INVALID_LEXICAL_STATE, and
 * curLexState is left unchanged.
 */
public void SwitchTo(int lexState)
{
   if (lexState >= 1 || lexState < 0)
      throw new TokenMgrError("Error: Ignoring invalid lexical state : " + lexState + ". State unchanged.", TokenMgrError.INVALID_LEXICAL_STATE);
   else
      curLexState = lexState;
}

/**
 * Builds a Token for jjmatchedKind from the text between the stream's begin and end marks.
 */
protected Token jjFillToken()
{
   String im = jjstrLiteralImages[jjmatchedKind];
   // A kind with a fixed image uses that image. Names, numbers, strings and other variable tokens
   // take the stream's current image, which is why getNextToken must finish backing up before
   // calling this.
   String curTokenImage = (im == null) ? input_stream.GetImage() : im;
   int beginLine = input_stream.getBeginLine();
   int beginColumn = input_stream.getBeginColumn();
   int endLine = input_stream.getEndLine();
   int endColumn = input_stream.getEndColumn();
   // Kind and image go to Token.newToken, and the four positions are copied onto the result
   // afterwards.
   Token t = Token.newToken(jjmatchedKind, curTokenImage);

   t.beginLine = beginLine;
   t.endLine = endLine;
   t.beginColumn = beginColumn;
   t.endColumn = endColumn;

   return t;
}

/**
 * The current lexical state; SwitchTo only ever stores 0 here.
 */
int curLexState = 0;
int defaultLexState = 0;
/**
 * End of the list currently being filled in jjstateSet.
 */
int jjnewStateCnt;
/**
 * The current round number, compared against jjrounds.
 */
int jjround;
/**
 * Position, relative to the token start, of the last character of the longest match so far.
 */
int jjmatchedPos;
/**
 * Kind of the longest match so far; it holds 0x7fffffff while nothing has matched.
 */
int jjmatchedKind;

/**
 * Returns the next token. It marks the start, runs the punctuation switch and the automaton, backs
 * the stream up to the end of the longest match and builds the Token. At end of input it returns a
 * kind 0 token, and if no prefix matches it throws TokenMgrError.
 */
public Token getNextToken() 
{
  Token matchedToken;
  int curPos = 0;

   try   
   {     
      // BeginToken marks where the token's image begins and supplies its first character.
      curChar = input_stream.BeginToken();
   }     
   catch(IOException e)
   {        
      // Nothing is left to read, so a kind 0 token is returned as the end-of-input marker instead
      // of an exception.
      jjmatchedKind = 0;
      matchedToken = jjFillToken();
      
      return matchedToken;
   }

   // Resetting to the no-match sentinel lets the check after scanning tell whether anything
   // accepted.
   jjmatchedKind = 0x7fffffff;
   jjmatchedPos = 0;
   curPos = jjMoveStringLiteralDfa0_0();
   if (jjmatchedKind != 0x7fffffff)
   {
      // The scan may have read past the last accepting character. For '12.x', kind 40 ends at
      // position 1, but the automaton still read '.' and 'x' and returned 4. So 4 - 1 - 1 = 2
      // characters go back, and the token is '12'.
      if (jjmatchedPos + 1 < curPos)
         input_stream.backup(curPos - jjmatchedPos - 1);
      matchedToken = jjFillToken();
          
      return matchedToken;
   }
   // No prefix matched. The error is reported at the stream's end position, adjusted below.
   int error_line = input_stream.getEndLine();
   int error_column = input_stream.getEndColumn();
   String error_after = null;
   boolean EOFSeen = false;
   // Peeks one character to learn whether input ends right after the offending character, then
   // restores the position.
   try { input_stream.readChar(); input_stream.backup(1); }
   catch (IOException e1) {
      EOFSeen = true;
      // With curPos at most 1, only the offending character itself was read, so there is no
      // preceding text to report.
      error_after = curPos <= 1 ? "" : input_stream.GetImage();
      // At end of input, a newline as the bad character moves the report to the start of the next
      // line; any other character moves it one column right.
      if (curChar == '\n' || curChar == '\r') {
         error_line++;
         error_column = 0;
      }
      else
         error_column++;
   }
   if (!EOFSeen) {
      input_stream.backup(1);
      error_after = curPos <= 1 ? "" : input_stream.GetImage();
   }
   // The error carries the end-of-input flag, lexical state, position, preceding text and
   // offending character.
   throw new TokenMgrError(EOFSeen, curLexState, error_line, error_column, error_after, curChar, TokenMgrError.LEXICAL_ERROR);
}

/**
 * Queues a state for the next round unless it was already queued in this round, using jjrounds as
 * the seen-set. This keeps each state at most once per round even when several states lead to it.
 */
private void jjCheckNAdd(int state)
{
   if (jjrounds[state] != jjround)
   {
      jjstateSet[jjnewStateCnt++] = state;
      jjrounds[state] = jjround;
   }
}
/**
 * Appends jjnextStates[start..end], inclusive, with no round check. The do-while runs at least
 * once, so start == end adds exactly one state.
 */
private void jjAddStates(int start, int end)
{
   do {
      jjstateSet[jjnewStateCnt++] = jjnextStates[start];
   } while (start++ != end);
}
/**
 * Queues two states in order, each with the round check.
 */
private void jjCheckNAddTwoStates(int state1, int state2)
{
   jjCheckNAdd(state1);
   jjCheckNAdd(state2);
}

/**
 * Queues jjnextStates[start..end], inclusive, with the round check, so a state repeated within the
 * range or already queued this round is skipped.
 */
private void jjCheckNAddStates(int start, int end)
{
   do {
      jjCheckNAdd(jjnextStates[start]);
   } while (start++ != end);
}

}
