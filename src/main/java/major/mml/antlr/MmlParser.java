/*
 * Parses a mutation script and applies it as it goes: top-level statements change a
 * TreeMutationProvider at once, and definitions are stored in a SymbolTable for later statements.
 * script repeatedly calls stmt, which picks a statement form from one or two tokens of lookahead
 * and descends into replace_stmt, delete_stmt, call, vardef or opdef. Those share the helper rules
 * scope_prefix, mut_kind, mut_op, op, del_op, op_list and stmt_scope. opdef collects op_block
 * results into a UserDefinedOperator kept in the table, which a later call statement runs against
 * the tree with its own scope. Flatname mismatches and false results from the tree or from
 * executing an operator set the error flag exposed by error(), while recognition errors are
 * reported and recovered inside the rule that meets them.
 */
package major.mml.antlr;

import com.sun.tools.javac.mutation.operator.IMutationProvider;
import com.sun.tools.javac.mutation.operator.TreeMutationProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

import major.mml.CallStatement;
import major.mml.InvalidFlatnameException;
import major.mml.ReplacementStatement;
import major.mml.Statement;
import major.mml.SymbolTable;
import major.mml.UserDefinedOperator;
import major.mml.VarDefException;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.MismatchedSetException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.ParserRuleReturnScope;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenStream;

/* Generated from Mml.g */
public class MmlParser extends Parser {
    /**
     * Names indexed by token type: position 4 holds "AND" to match AND = 4, and the list runs to
     * "XOR_ASSIGN" at 82, so adding or reordering an entry without renumbering the constants makes
     * the runtime print wrong names in error messages. The first four entries fill types 0 to 3,
     * which the ANTLR runtime reserves.
     */
    public static final String[] tokenNames = {
            "<invalid>", "<EOR>",
            "<DOWN>", "<UP>", "AND", "AND_ASSIGN", "AOR", "ARROW", "ASSIGN",
            "AT", "BIN", "BIT_SHIFT_RIGHT", "BIT_SHIFT_RIGHT_ASSIGN", "COLON",
            "COMMA", "COMMENT", "COR", "DEC", "DEL", "DELIM", "DEL_ASSIGN",
            "DEL_CALL", "DEL_INC_DEC", "DIV", "DIV_ASSIGN", "DOLLAR", "DOT",
            "DOTSTAR", "ELLIPSIS", "EQUAL", "FALSE", "FLOAT_LIT",
            "GREATER_OR_EQUAL", "GREATER_THAN", "IDENT", "IDENT_START", "INC",
            "INIT_NAME", "INT_LIT", "LBRACK", "LCURLY", "LESS_OR_EQUAL",
            "LESS_THAN", "LHS", "LOGICAL_AND", "LOGICAL_NOT", "LOGICAL_OR", "LOR",
            "LPAREN", "LVR", "MINUS", "MINUS_ASSIGN", "MOD", "MOD_ASSIGN", "NOT",
            "NOT_EQUAL", "OR", "ORU", "OR_ASSIGN", "PLUS", "PLUS_ASSIGN", "QUESTION",
            "RBRACK", "RCURLY", "RHS", "ROR", "RPAREN", "SEMI", "SHIFT_LEFT",
            "SHIFT_LEFT_ASSIGN", "SHIFT_RIGHT", "SHIFT_RIGHT_ASSIGN", "SOR", "STAR",
            "STAR_ASSIGN", "STD", "STRING_LIT", "TRUE", "UNDERSCORE", "UNR", "WS",
            "XOR", "XOR_ASSIGN"
    };
    /**
     * Several decisions test numeric ranges, such as COMMENT..COR, LVR..MINUS, EQUAL..FALSE,
     * NOT..OR and DEL_ASSIGN..DEL_INC_DEC, so these values must stay consecutive in this order;
     * renumbering one silently changes which tokens those checks accept.
     */
    public static final int EOF = -1, AND = 4, AND_ASSIGN = 5, AOR = 6, ARROW = 7, ASSIGN = 8, AT = 9,
            BIN = 10, BIT_SHIFT_RIGHT = 11, BIT_SHIFT_RIGHT_ASSIGN = 12, COLON = 13, COMMA = 14, COMMENT = 15,
            COR = 16, DEC = 17, DEL = 18, DELIM = 19, DEL_ASSIGN = 20, DEL_CALL = 21, DEL_INC_DEC = 22, DIV = 23,
            DIV_ASSIGN = 24, DOLLAR = 25, DOT = 26, DOTSTAR = 27, ELLIPSIS = 28, EQUAL = 29, FALSE = 30,
            FLOAT_LIT = 31, GREATER_OR_EQUAL = 32, GREATER_THAN = 33, IDENT = 34, IDENT_START = 35, INC = 36,
            INIT_NAME = 37, INT_LIT = 38, LBRACK = 39, LCURLY = 40, LESS_OR_EQUAL = 41, LESS_THAN = 42, LHS = 43,
            LOGICAL_AND = 44, LOGICAL_NOT = 45, LOGICAL_OR = 46, LOR = 47, LPAREN = 48, LVR = 49, MINUS = 50,
            MINUS_ASSIGN = 51, MOD = 52, MOD_ASSIGN = 53, NOT = 54, NOT_EQUAL = 55, OR = 56, ORU = 57, OR_ASSIGN = 58,
            PLUS = 59, PLUS_ASSIGN = 60, QUESTION = 61, RBRACK = 62, RCURLY = 63, RHS = 64, ROR = 65, RPAREN = 66,
            SEMI = 67, SHIFT_LEFT = 68, SHIFT_LEFT_ASSIGN = 69, SHIFT_RIGHT = 70, SHIFT_RIGHT_ASSIGN = 71, SOR = 72,
            STAR = 73, STAR_ASSIGN = 74, STD = 75, STRING_LIT = 76, TRUE = 77, UNDERSCORE = 78, UNR = 79, WS = 80,
            XOR = 81, XOR_ASSIGN = 82;
    /**
     * Tree that top-level replace, delete and call statements modify directly while parsing; each
     * parser builds its own, and getTreeMutationProvider hands out this same instance.
     */
    private TreeMutationProvider tree = new TreeMutationProvider(new TreeMutationProvider.TreeNode(""));
    /**
     * Holds flatname variables, operator sets and user-defined operators stored by vardef and
     * opdef. Lookups by IDENT happen as each statement is parsed, so they see only definitions
     * already processed.
     */
    private SymbolTable tab = new SymbolTable();
    /**
     * Only ever set to true, directly or through |=, and never cleared, so once one statement
     * fails, error() stays true for the rest of the parse.
     */
    private boolean error = false;
    /**
     * Pattern for a flatname: dotted identifiers, then optional $-suffixes that are a name or a
     * digit run, then an optional @ suffix naming a method, <init> or <clinit>.
     */
    private Pattern pFlatname = Pattern.compile("[a-zA-Z_]\\w*(\\.([a-zA-Z_][\\w]*))*(\\$(([a-zA-Z_][\\w]*)|\\d+))*(\\@(([a-zA-Z_][\\w]*)|<init>|<clinit>))?");

    /**
     * No delegate grammars; a new empty array is returned on each call.
     */
    public Parser[] getDelegates() {
        return new Parser[0];
    }

    /**
     * Creates a fresh RecognizerSharedState, which holds the follow stack and recovery flag that
     * the rules below adjust.
     */
    public MmlParser(TokenStream input) {
        this(input, new RecognizerSharedState());
    }

    public MmlParser(TokenStream input, RecognizerSharedState state) {
        super(input, state);
    }

    /**
     * Used by the runtime to turn token types into names in error messages; returns the shared
     * static array.
     */
    public String[] getTokenNames() {
        return tokenNames;
    }

    public String getGrammarFileName() {
        return "Mml.g";
    }

    /**
     * Read after script() to get the mutations configured by the statements parsed so far.
     */
    public TreeMutationProvider getTreeMutationProvider() {
        return tree;
    }

    /**
     * Contains every variable and operator defined during parsing, including ones no statement
     * used.
     */
    public SymbolTable getSymbolTable() {
        return tab;
    }

    /**
     * True after an invalid flatname or a false result from the tree or from executing a user
     * operator. Recognition errors handled by reportError do not set it, and op_list duplicates
     * mark only the symbol table.
     */
    public boolean error() {
        return error;
    }


    /**
     * Checks the whole string against pFlatname and splits it into its parts on '.', '$' and '@',
     * dropping the separators. For "a.B$C@m" the result is [a, B, C, m]; for "a.B@<init>" it is
     * [a, B, <init>]. The list does not record which separator joined two parts.
     */
    private List<String> parseFlatname(String flatname, TokenStream input) throws InvalidFlatnameException {
        // The flag is set before throwing, so the failure is recorded whatever the caller then
        // does with the exception.
        if (!pFlatname.matcher(flatname).matches()) {
            error = true;
            throw new InvalidFlatnameException(input, "invalid flatname: " + flatname);
        }

        List<String> ret = new ArrayList<String>();

        // The pattern requires an identifier, digit run or <init>/<clinit> after every separator
        // and at the start, so a string that passed the check never yields an empty part here.
        String[] split = flatname.split("[.$@]");
        for (String s : split) ret.add(s);

        return ret;
    }

    /**
     * Carries only the start and stop tokens of the matched del_op; callers recover its source
     * text with input.toString(start, stop).
     */
    public static class del_op_return extends ParserRuleReturnScope {
    }

    /**
     * Carries only the start and stop tokens of the matched op, turned back into text by callers
     * the same way.
     */
    public static class op_return extends ParserRuleReturnScope {
    }

    /**
     * Result of mut_op: op names which operator, and start and stop span the sign and name.
     */
    public static class mut_op_return extends ParserRuleReturnScope {
        public IMutationProvider.MutationOperator op;
        /**
         * True only for a leading '-'; a '+' or no sign leaves it false.
         */
        public boolean remove;
    }

    /**
     * Entry rule. Parses statements until the next token cannot begin one, for example at end of
     * input. EOF is not matched, so tokens that cannot start a statement end the loop and are left
     * unconsumed.
     */
    public final void script() throws RecognitionException {
        try {

            loop55:
            while (true) {
                int alt55 = 2;
                int LA55_0 = input.LA(1);

                // Tokens that can start a statement: an operator name, MINUS or PLUS for a call,
                // BIN, UNR or LOGICAL_NOT for a replacement, DEL for a deletion, plus IDENT,
                // COMMENT and SEMI. The op_block loop in opdef tests the same set.
                if ((LA55_0 == AOR || LA55_0 == BIN || (LA55_0 >= COMMENT && LA55_0 <= COR) || LA55_0 == DEL || LA55_0 == IDENT || LA55_0 == LOGICAL_NOT || LA55_0 == LOR || (LA55_0 >= LVR && LA55_0 <= MINUS) || LA55_0 == ORU || LA55_0 == PLUS || LA55_0 == ROR || LA55_0 == SEMI || LA55_0 == SOR || LA55_0 == STD || LA55_0 == UNR)) {
                    alt55 = 1;
                }


                switch (alt55) {
                    case 1:

                        // pushFollow records what may follow this stmt so recover knows where to
                        // resynchronise; the state._fsp-- after the call pops it again, and every
                        // descending call in this parser keeps that pairing.
                        pushFollow(FOLLOW_stmt_in_script2490);
                        stmt();

                        // Without this pop the follow stack would keep growing and later recovery
                        // would consult stale sets.
                        state._fsp--;


                        break;

                    default:
                        break loop55;
                }
            }


        } catch (RecognitionException re) {
            // Only errors escaping the loop arrive here, since stmt catches its own; after
            // recovery script returns and no further statements are parsed.
            reportError(re);
            recover(input, re);
        } finally {

        }
        return;
    }


    /**
     * Picks one of seven statement forms from lookahead and parses it; every form except opdef,
     * COMMENT and the bare ';' needs a closing SEMI. For example "+AOR;" is a call, "+BIN(...)" a
     * replacement, "!DEL(...)" a deletion, "x = ..." a variable, "x {" an operator definition, and
     * "x;" or "x<...>;" a call of a user operator.
     */
    public final void stmt() throws RecognitionException {

        try {

            // alt56 meanings: 1 vardef, 2 call, 3 replacement, 4 deletion, 5 opdef, 6 comment, 7
            // empty statement.
            int alt56 = 7;
            switch (input.LA(1)) {
                // A '!' only starts a replacement or a deletion, so the second token decides
                // between them.
                case LOGICAL_NOT:

                    switch (input.LA(2)) {
                        case BIN:
                        case UNR:

                            alt56 = 3;
                            break;
                        case DEL:

                            alt56 = 4;
                            break;
                        default:
                            throw new NoViableAltException("", 2, 14, input);
                    }
                    break;
                // A '+' begins either an enabling call, followed by an operator name, or a
                // replacement or deletion whose scope prefix is '+', so the second token separates
                // the three cases.
                case PLUS:

                    switch (input.LA(2)) {
                        case AOR:
                        case COR:
                        case LOR:
                        case LVR:
                        case ORU:
                        case ROR:
                        case SOR:
                        case STD:

                            alt56 = 2;
                            break;
                        case BIN:
                        case UNR:

                            alt56 = 3;
                            break;
                        case DEL:

                            alt56 = 4;
                            break;
                        default:
                            throw new NoViableAltException("", 2, 2, input);
                    }
                    break;
                // An IDENT followed by '<' or ';' calls a user-defined operator, by '=' defines a
                // variable, and by '{' defines an operator.
                case IDENT:

                    switch (input.LA(2)) {
                        case LESS_THAN:
                        case SEMI:

                            alt56 = 2;
                            break;
                        case ASSIGN:

                            alt56 = 1;
                            break;
                        case LCURLY:

                            alt56 = 5;
                            break;
                        default:
                            throw new NoViableAltException("", 2, 1, input);
                    }
                    break;
                // MINUS appears only here because no scope prefix begins with '-', so a leading
                // '-' always means a disabling call.
                case AOR:
                case COR:
                case LOR:
                case LVR:
                case ORU:
                case ROR:
                case SOR:
                case MINUS:
                case STD:

                    alt56 = 2;
                    break;
                case BIN:
                case UNR:

                    alt56 = 3;
                    break;
                case DEL:

                    alt56 = 4;
                    break;
                case COMMENT:

                    alt56 = 6;
                    break;
                // A lone ';' is accepted as an empty statement.
                case SEMI:

                    alt56 = 7;
                    break;
                default:
                    throw new NoViableAltException("", 2, 0, input);
            }

            switch (alt56) {
                case 1:

                    pushFollow(FOLLOW_vardef_in_stmt2509);
                    vardef();

                    state._fsp--;

                    match(input, SEMI, FOLLOW_SEMI_in_stmt2511);

                    break;
                case 2:

                    pushFollow(FOLLOW_call_in_stmt2529);
                    call();

                    state._fsp--;

                    match(input, SEMI, FOLLOW_SEMI_in_stmt2531);

                    break;
                case 3:

                    pushFollow(FOLLOW_replace_stmt_in_stmt2549);
                    replace_stmt();

                    state._fsp--;

                    match(input, SEMI, FOLLOW_SEMI_in_stmt2551);

                    break;
                case 4:

                    pushFollow(FOLLOW_delete_stmt_in_stmt2569);
                    delete_stmt();

                    state._fsp--;

                    match(input, SEMI, FOLLOW_SEMI_in_stmt2571);

                    break;
                case 5:

                    pushFollow(FOLLOW_opdef_in_stmt2589);
                    opdef();

                    state._fsp--;


                    // opdef ends with its own '}', so no SEMI is matched after it.
                    break;
                case 6:

                    match(input, COMMENT, FOLLOW_COMMENT_in_stmt2607);

                    break;
                case 7:

                    match(input, SEMI, FOLLOW_SEMI_in_stmt2625);

                    break;

            }
        } catch (RecognitionException re) {
            // The error is reported and recover skips input, then stmt returns normally, so
            // script's loop goes on with whatever statement can start next.
            reportError(re);
            recover(input, re);
        } finally {

        }
        return;
    }


    /**
     * Parses [prefix] BIN|UNR '(' op ')' [<scope>] '->' ({op, ...} | IDENT) and applies it to the
     * tree immediately. For "BIN(+)<cls> -> {-, *}" with cls defined earlier, it calls
     * setMutationOperators with cls's flatname list, BIN, "+", the set {*, -} and true.
     */
    public final void replace_stmt() throws RecognitionException {


        boolean replace = false;
        IMutationProvider.MutationOperatorType mk = null;
        op_return a = null;


        // Defaults kept when the optional scope is missing; stmt_scope also returns an empty list
        // in that case.
        List<String> sl = Collections.emptyList();
        Set<String> set = Collections.emptySet();

        try {

            pushFollow(FOLLOW_scope_prefix_in_replace_stmt2668);
            replace = scope_prefix();

            state._fsp--;


            pushFollow(FOLLOW_mut_kind_in_replace_stmt2670);
            mk = mut_kind();

            state._fsp--;


            match(input, LPAREN, FOLLOW_LPAREN_in_replace_stmt2672);


            pushFollow(FOLLOW_op_in_replace_stmt2674);
            a = op();

            state._fsp--;


            match(input, RPAREN, FOLLOW_RPAREN_in_replace_stmt2676);

            pushFollow(FOLLOW_stmt_scope_in_replace_stmt2678);
            sl = stmt_scope();

            state._fsp--;


            match(input, ARROW, FOLLOW_ARROW_in_replace_stmt2682);


            // After '->', a '{' starts a literal op list and an IDENT names an operator set stored
            // earlier by vardef.
            int alt57 = 2;
            int LA57_0 = input.LA(1);

            if ((LA57_0 == LCURLY)) {
                alt57 = 1;
            } else if ((LA57_0 == IDENT)) {
                alt57 = 2;
            } else {
                throw new NoViableAltException("", 3, 0, input);
            }
            switch (alt57) {
                case 1:

                    pushFollow(FOLLOW_op_list_in_replace_stmt2703);
                    set = op_list();

                    state._fsp--;


                    break;
                case 2:

                    Token IDENT1 = (Token) match(input, IDENT, FOLLOW_IDENT_in_replace_stmt2741);

                    set = tab.getOpSet(IDENT1 != null ? IDENT1.getText() : null, input);


                    break;

            }


            // The replaced operator goes in as source text rebuilt from op's start and stop
            // tokens. A false return from the tree marks the parse failed, but parsing continues
            // with the next statement.
            error |= !tree.setMutationOperators(sl, mk, a != null ? input.toString(a.start, a.stop) : null, set, replace);

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        } finally {

        }
        return;
    }


    /**
     * Parses [prefix] DEL '(' del_op ')' [<scope>]; unlike replace_stmt there is no '->' clause,
     * and the statement is recorded as a DEL-type replacement whose only target is "NO-OP".
     */
    public final void delete_stmt() throws RecognitionException {


        boolean replace = false;
        del_op_return dop = null;


        List<String> sl = Collections.emptyList();
        // Fixed target set for every deletion; op_block builds the same singleton for deletions
        // inside operator bodies.
        Set<String> set = Collections.singleton("NO-OP");


        try {

            pushFollow(FOLLOW_scope_prefix_in_delete_stmt2839);
            replace = scope_prefix();

            state._fsp--;


            match(input, DEL, FOLLOW_DEL_in_delete_stmt2841);


            match(input, LPAREN, FOLLOW_LPAREN_in_delete_stmt2843);


            pushFollow(FOLLOW_del_op_in_delete_stmt2845);
            dop = del_op();

            state._fsp--;


            match(input, RPAREN, FOLLOW_RPAREN_in_delete_stmt2847);

            pushFollow(FOLLOW_stmt_scope_in_delete_stmt2849);
            sl = stmt_scope();

            state._fsp--;


            // Uses the same tree call as replace_stmt, with the kind fixed to DEL and the matched
            // del_op text as the operator.
            error |= !tree.setMutationOperators(sl, IMutationProvider.MutationOperatorType.DEL, dop != null ? input.toString(dop.start, dop.stop) : null, set, replace);

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        } finally {

        }
        return;
    }


    /**
     * Returns false for a leading '+' and true otherwise; a '!' is consumed but gives the same
     * true as no prefix. So "+BIN" gives false while "!BIN" and "BIN" give true. The value becomes
     * the last argument of setMutationOperators or ReplacementStatement.
     */
    public final boolean scope_prefix() throws RecognitionException {


        // Also the value returned if a recognition error occurs before either branch sets it.
        boolean replace = true;

        try {

            int alt58 = 2;
            int LA58_0 = input.LA(1);

            if ((LA58_0 == PLUS)) {
                alt58 = 1;
            } else if ((LA58_0 == BIN || LA58_0 == DEL || LA58_0 == LOGICAL_NOT || LA58_0 == UNR)) {
                alt58 = 2;
            } else {
                throw new NoViableAltException("", 5, 0, input);
            }
            switch (alt58) {
                case 1:

                    match(input, PLUS, FOLLOW_PLUS_in_scope_prefix2900);

                    replace = false;

                    break;
                case 2:


                    // With no prefix, alt59 = 1 consumes nothing; only '!' is matched here.
                    int alt59 = 2;
                    int LA59_0 = input.LA(1);

                    if ((LA59_0 == BIN || LA59_0 == DEL || LA59_0 == UNR)) {
                        alt59 = 1;
                    } else if ((LA59_0 == LOGICAL_NOT)) {
                        alt59 = 2;
                    } else {
                        throw new NoViableAltException("", 4, 0, input);
                    }
                    switch (alt59) {
                        case 1:

                            break;
                        case 2:

                            match(input, LOGICAL_NOT, FOLLOW_LOGICAL_NOT_in_scope_prefix2906);


                            break;

                    }


                    replace = true;

                    break;

            }
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        } finally {

        }
        return replace;
    }


    /**
     * Parses the optional "<...>" scope. Returns an empty list when the next token is '->' or ';',
     * so a scope can be left out only where one of those follows, as in every caller. Otherwise
     * the scope names a flatname variable or is a string literal checked by parseFlatname.
     */
    public final List<String> stmt_scope() throws RecognitionException {


        Token IDENT2 = null;
        Token STRING_LIT3 = null;


        // Returned unchanged when the scope is omitted or when a recognition error happens before
        // a value is assigned.
        List<String> scope = Collections.emptyList();

        try {

            int alt60 = 2;
            int LA60_0 = input.LA(1);

            if ((LA60_0 == ARROW || LA60_0 == SEMI)) {
                alt60 = 1;
            } else if ((LA60_0 == LESS_THAN)) {
                alt60 = 2;
            } else {
                throw new NoViableAltException("", 7, 0, input);
            }
            switch (alt60) {
                case 1:

                    break;
                case 2:

                    match(input, LESS_THAN, FOLLOW_LESS_THAN_in_stmt_scope2997);

                    int alt61 = 2;
                    int LA61_0 = input.LA(1);

                    if ((LA61_0 == IDENT)) {
                        alt61 = 1;
                    } else if ((LA61_0 == STRING_LIT)) {
                        alt61 = 2;
                    } else {
                        throw new NoViableAltException("", 6, 0, input);
                    }
                    switch (alt61) {
                        case 1:

                            IDENT2 = (Token) match(input, IDENT, FOLLOW_IDENT_in_stmt_scope3029);


                            // The IDENT is resolved through the symbol table as a flatname
                            // variable defined earlier by vardef.
                            scope = tab.getFlatname(IDENT2 != null ? IDENT2.getText() : null, input);

                            break;
                        case 2:

                            STRING_LIT3 = (Token) match(input, STRING_LIT, FOLLOW_STRING_LIT_in_stmt_scope3051);


                            // The literal is checked and split here; an invalid one sets the error
                            // flag and throws before '>' is matched.
                            scope = parseFlatname(STRING_LIT3 != null ? STRING_LIT3.getText() : null, input);

                            break;

                    }


                    match(input, GREATER_THAN, FOLLOW_GREATER_THAN_in_stmt_scope3071);


                    break;

            }
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        } finally {

        }
        return scope;
    }


    /**
     * Maps BIN or UNR to the matching MutationOperatorType; returns null when neither matched and
     * recovery ran.
     */
    public final IMutationProvider.MutationOperatorType mut_kind() throws RecognitionException {


        IMutationProvider.MutationOperatorType mt = null;

        try {

            int alt62 = 2;
            int LA62_0 = input.LA(1);

            if ((LA62_0 == BIN)) {
                alt62 = 1;
            } else if ((LA62_0 == UNR)) {
                alt62 = 2;
            } else {
                throw new NoViableAltException("", 8, 0, input);
            }
            switch (alt62) {
                case 1:

                    match(input, BIN, FOLLOW_BIN_in_mut_kind3114);

                    mt = IMutationProvider.MutationOperatorType.BIN;

                    break;
                case 2:

                    match(input, UNR, FOLLOW_UNR_in_mut_kind3134);

                    mt = IMutationProvider.MutationOperatorType.UNR;

                    break;

            }
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        } finally {

        }
        return mt;
    }


    /**
     * Parses an optional '+' or '-' and then one of AOR, LOR, COR, ROR, SOR, ORU, LVR or STD.
     * "-ROR" gives op ROR with remove true; "ROR" and "+ROR" both give remove false.
     */
    public final mut_op_return mut_op() throws RecognitionException {

        mut_op_return m = new mut_op_return();
        m.start = input.LT(1);

        try {


            // alt63 stays 3 when there is no sign; neither switch branch runs and remove keeps its
            // default false.
            int alt63 = 3;
            int LA63_0 = input.LA(1);

            if ((LA63_0 == PLUS)) {
                alt63 = 1;
            } else if ((LA63_0 == MINUS)) {
                alt63 = 2;
            }
            switch (alt63) {
                case 1:

                    match(input, PLUS, FOLLOW_PLUS_in_mut_op3177);

                    m.remove = false;

                    break;
                case 2:

                    match(input, MINUS, FOLLOW_MINUS_in_mut_op3182);

                    m.remove = true;

                    break;

            }


            int alt64 = 8;
            switch (input.LA(1)) {
                case AOR:

                    alt64 = 1;
                    break;
                case LOR:

                    alt64 = 2;
                    break;
                case COR:

                    alt64 = 3;
                    break;
                case ROR:

                    alt64 = 4;
                    break;
                case SOR:

                    alt64 = 5;
                    break;
                case ORU:

                    alt64 = 6;
                    break;
                case LVR:

                    alt64 = 7;
                    break;
                case STD:

                    alt64 = 8;
                    break;
                default:
                    throw new NoViableAltException("", 10, 0, input);
            }

            switch (alt64) {
                case 1:

                    match(input, AOR, FOLLOW_AOR_in_mut_op3204);

                    m.op = IMutationProvider.MutationOperator.AOR;

                    break;
                case 2:

                    match(input, LOR, FOLLOW_LOR_in_mut_op3224);

                    m.op = IMutationProvider.MutationOperator.LOR;

                    break;
                case 3:

                    match(input, COR, FOLLOW_COR_in_mut_op3244);

                    m.op = IMutationProvider.MutationOperator.COR;

                    break;
                case 4:

                    match(input, ROR, FOLLOW_ROR_in_mut_op3264);

                    m.op = IMutationProvider.MutationOperator.ROR;

                    break;
                case 5:

                    match(input, SOR, FOLLOW_SOR_in_mut_op3284);

                    m.op = IMutationProvider.MutationOperator.SOR;

                    break;
                case 6:

                    match(input, ORU, FOLLOW_ORU_in_mut_op3304);

                    m.op = IMutationProvider.MutationOperator.ORU;

                    break;
                case 7:

                    match(input, LVR, FOLLOW_LVR_in_mut_op3324);

                    m.op = IMutationProvider.MutationOperator.LVR;

                    break;
                case 8:

                    match(input, STD, FOLLOW_STD_in_mut_op3344);

                    m.op = IMutationProvider.MutationOperator.STD;

                    break;

            }

            // LT(-1) is the last consumed token, so start..stop covers the optional sign and the
            // operator name.
            m.stop = input.LT(-1);


        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        } finally {

        }
        return m;
    }


    /**
     * Parses '{' op (',' op)* '}' into a TreeSet of operator texts, so iteration follows string
     * order rather than listing order. A repeated entry marks the table failed and throws: in "{+,
     * -, +}" the third entry finds "+" already present. "{}" is rejected, since an op must follow
     * '{'.
     */
    public final Set<String> op_list() throws RecognitionException {


        Set<String> opl = new TreeSet<String>();
        op_return a = null;
        op_return b = null;

        try {

            match(input, LCURLY, FOLLOW_LCURLY_in_op_list3406);


            pushFollow(FOLLOW_op_in_op_list3410);
            a = op();

            state._fsp--;


            // The first entry needs no duplicate check because the set is still empty.
            opl.add(a != null ? input.toString(a.start, a.stop) : null);

            loop65:
            while (true) {
                int alt65 = 2;
                int LA65_0 = input.LA(1);

                if ((LA65_0 == COMMA)) {
                    alt65 = 1;
                }


                switch (alt65) {
                    case 1:

                        match(input, COMMA, FOLLOW_COMMA_in_op_list3415);

                        pushFollow(FOLLOW_op_in_op_list3419);
                        b = op();

                        state._fsp--;


                        if (opl.contains(b != null ? input.toString(b.start, b.stop) : null)) {


                            // This failure is recorded on the symbol table, not in the parser's
                            // error flag.
                            tab.setFailed();
                            throw new VarDefException(input, "Redundant operator " + (b != null ? input.toString(b.start, b.stop) : null) + " in replacement List!");

                        }

                        opl.add(b != null ? input.toString(b.start, b.stop) : null);

                        break;

                    default:
                        break loop65;
                }
            }


            match(input, RCURLY, FOLLOW_RCURLY_in_op_list3439);


        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        } finally {

        }
        return opl;
    }


    /**
     * Matches exactly one token from the operator set and returns its span. The range tests depend
     * on token numbering: EQUAL..FALSE covers EQUAL and FALSE, LESS_OR_EQUAL..LOGICAL_OR covers
     * LESS_OR_EQUAL, LESS_THAN, LHS, LOGICAL_AND, LOGICAL_NOT and LOGICAL_OR, and NOT..OR covers
     * NOT, NOT_EQUAL and OR.
     */
    public final op_return op() throws RecognitionException {

        op_return opRet = new op_return();
        opRet.start = input.LT(1);

        try {

            if (input.LA(1) == AND || input.LA(1) == BIT_SHIFT_RIGHT || input.LA(1) == DIV || (input.LA(1) >= EQUAL && input.LA(1) <= FALSE) || (input.LA(1) >= GREATER_OR_EQUAL && input.LA(1) <= GREATER_THAN) || (input.LA(1) >= LESS_OR_EQUAL && input.LA(1) <= LOGICAL_OR) || input.LA(1) == MINUS || input.LA(1) == MOD || (input.LA(1) >= NOT && input.LA(1) <= OR) || input.LA(1) == PLUS || input.LA(1) == RHS || input.LA(1) == SHIFT_LEFT || input.LA(1) == SHIFT_RIGHT || input.LA(1) == STAR || input.LA(1) == TRUE || input.LA(1) == XOR) {
                input.consume();
                // Clearing errorRecovery after a successful match lets the runtime report the next
                // error again instead of suppressing it.
                state.errorRecovery = false;
            } else {
                throw new MismatchedSetException(null, input);
            }


            // With a single token consumed, start and stop are the same token, so the op text is
            // that token's text.
            opRet.stop = input.LT(-1);


        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        } finally {
        }
        return opRet;
    }


    /**
     * Matches one token in DEL_ASSIGN..DEL_INC_DEC, that is DEL_ASSIGN, DEL_CALL or DEL_INC_DEC,
     * and returns its span as del_op text.
     */
    public final del_op_return del_op() throws RecognitionException {

        del_op_return del_opRet = new del_op_return();
        del_opRet.start = input.LT(1);

        try {

            if ((input.LA(1) >= DEL_ASSIGN && input.LA(1) <= DEL_INC_DEC)) {
                input.consume();
                state.errorRecovery = false;
            } else {
                throw new MismatchedSetException(null, input);
            }


            del_opRet.stop = input.LT(-1);


        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        } finally {
        }
        return del_opRet;
    }


    /**
     * Parses IDENT '=' followed by a string literal, stored as a flatname list through
     * defVarFlatname, or by a braced op list, stored as an operator set through defVarSet. The
     * value is checked first: if parseFlatname throws, defVarFlatname is never called and the name
     * stays undefined.
     */
    public final void vardef() throws RecognitionException {


        Token IDENT4 = null;
        Token STRING_LIT5 = null;


        Set<String> s = null;

        try {

            IDENT4 = (Token) match(input, IDENT, FOLLOW_IDENT_in_vardef4065);

            match(input, ASSIGN, FOLLOW_ASSIGN_in_vardef4067);


            int alt66 = 2;
            int LA66_0 = input.LA(1);

            if ((LA66_0 == STRING_LIT)) {
                alt66 = 1;
            } else if ((LA66_0 == LCURLY)) {
                alt66 = 2;
            } else {
                throw new NoViableAltException("", 12, 0, input);
            }
            switch (alt66) {
                case 1:

                    STRING_LIT5 = (Token) match(input, STRING_LIT, FOLLOW_STRING_LIT_in_vardef4089);

                    // parseFlatname runs as an argument, so the flatname is checked and split
                    // before the table sees the name.
                    tab.defVarFlatname(IDENT4 != null ? IDENT4.getText() : null, parseFlatname(STRING_LIT5 != null ? STRING_LIT5.getText() : null, input), input);


                    break;
                case 2:

                    pushFollow(FOLLOW_op_list_in_vardef4111);
                    s = op_list();

                    state._fsp--;

                    tab.defVarSet(IDENT4 != null ? IDENT4.getText() : null, s, input);


                    break;

            }
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        } finally {

        }
        return;
    }


    /**
     * Parses IDENT '{' op_block* '}' and stores the collected statements, in source order, under
     * the name as a UserDefinedOperator. Nothing touches the tree here; the operator is registered
     * only after '}' is matched.
     */
    public final void opdef() throws RecognitionException {


        Token IDENT6 = null;

        Statement o = null;


        List<Statement> mlist = new ArrayList<Statement>();

        try {

            IDENT6 = (Token) match(input, IDENT, FOLLOW_IDENT_in_opdef4180);

            match(input, LCURLY, FOLLOW_LCURLY_in_opdef4182);


            loop67:
            while (true) {
                int alt67 = 2;
                int LA67_0 = input.LA(1);

                // Same start set as script's loop, so every statement form that may appear in the
                // body keeps the loop going.
                if ((LA67_0 == AOR || LA67_0 == BIN || (LA67_0 >= COMMENT && LA67_0 <= COR) || LA67_0 == DEL || LA67_0 == IDENT || LA67_0 == LOGICAL_NOT || LA67_0 == LOR || (LA67_0 >= LVR && LA67_0 <= MINUS) || LA67_0 == ORU || LA67_0 == PLUS || LA67_0 == ROR || LA67_0 == SEMI || LA67_0 == SOR || LA67_0 == STD || LA67_0 == UNR)) {
                    alt67 = 1;
                }


                switch (alt67) {
                    case 1:

                        pushFollow(FOLLOW_op_block_in_opdef4185);
                        o = op_block();

                        state._fsp--;


                        // COMMENT and SEMI blocks return null, and are left out of mlist.
                        if (o != null) mlist.add(o);

                        break;

                    default:
                        break loop67;
                }
            }


            match(input, RCURLY, FOLLOW_RCURLY_in_opdef4191);


            // An empty body such as "x { }" still defines an operator, holding an empty statement
            // list.
            tab.defOp(IDENT6 != null ? IDENT6.getText() : null, new UserDefinedOperator(IDENT6 != null ? IDENT6.getText() : null, mlist), input);

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        } finally {

        }
        return;
    }


    /**
     * Accepts the same statement forms as stmt except vardef and opdef, but builds a Statement
     * instead of acting on the tree. Replacements, deletions and operator calls here take no
     * scope: call later passes its own scope to execute. Each non-empty form ends with its own
     * ';'.
     */
    public final Statement op_block() throws RecognitionException {


        Statement o = null;

        boolean replace = false;
        IMutationProvider.MutationOperatorType mk = null;
        op_return a = null;

        Token IDENT7 = null;

        mut_op_return m = null;

        Token IDENT8 = null;
        del_op_return dop = null;


        Set<String> set = Collections.emptySet();

        try {

            // alt69 meanings: 1 replacement, 2 deletion, 3 operator call, 4 reference to another
            // user operator, 5 comment, 6 empty statement.
            int alt69 = 6;
            switch (input.LA(1)) {
                case AOR:
                case COR:
                case LOR:
                case LVR:
                case ORU:
                case ROR:
                case SOR:
                case MINUS:
                case STD:

                    alt69 = 3;
                    break;
                // Unlike in stmt, an IDENT here is always an operator reference followed by ';',
                // never a definition.
                case IDENT:

                    alt69 = 4;
                    break;
                case COMMENT:

                    alt69 = 5;
                    break;
                case LOGICAL_NOT:

                    // After '!', DEL means deletion and BIN or UNR means replacement, mirroring
                    // stmt's choice.
                    switch (input.LA(2)) {
                        case DEL:

                            alt69 = 2;
                            break;
                        case BIN:
                        case UNR:

                            alt69 = 1;
                            break;
                        default:
                            throw new NoViableAltException("", 15, 4, input);
                    }
                    break;
                case PLUS:

                    switch (input.LA(2)) {
                        case AOR:
                        case COR:
                        case LOR:
                        case LVR:
                        case ORU:
                        case ROR:
                        case SOR:
                        case STD:

                            alt69 = 3;
                            break;
                        case DEL:

                            alt69 = 2;
                            break;
                        case BIN:
                        case UNR:

                            alt69 = 1;
                            break;
                        default:
                            throw new NoViableAltException("", 15, 1, input);
                    }
                    break;
                case BIN:
                case UNR:

                    alt69 = 1;
                    break;
                case DEL:

                    alt69 = 2;
                    break;
                case SEMI:

                    alt69 = 6;
                    break;
                default:
                    throw new NoViableAltException("", 15, 0, input);
            }

            switch (alt69) {
                case 1:

                    pushFollow(FOLLOW_scope_prefix_in_op_block4266);
                    replace = scope_prefix();

                    state._fsp--;


                    pushFollow(FOLLOW_mut_kind_in_op_block4268);
                    mk = mut_kind();

                    state._fsp--;


                    match(input, LPAREN, FOLLOW_LPAREN_in_op_block4270);


                    pushFollow(FOLLOW_op_in_op_block4272);
                    a = op();

                    state._fsp--;


                    match(input, RPAREN, FOLLOW_RPAREN_in_op_block4274);

                    match(input, ARROW, FOLLOW_ARROW_in_op_block4276);


                    int alt70 = 2;
                    int LA70_0 = input.LA(1);

                    if ((LA70_0 == LCURLY)) {
                        alt70 = 1;
                    } else if ((LA70_0 == IDENT)) {
                        alt70 = 2;
                    } else {
                        throw new NoViableAltException("", 14, 0, input);
                    }
                    switch (alt70) {
                        case 1:

                            pushFollow(FOLLOW_op_list_in_op_block4300);
                            set = op_list();

                            state._fsp--;


                            break;
                        case 2:

                            IDENT7 = (Token) match(input, IDENT, FOLLOW_IDENT_in_op_block4324);


                            set = tab.getOpSet(IDENT7 != null ? IDENT7.getText() : null, input);


                            break;

                    }


                    match(input, SEMI, FOLLOW_SEMI_in_op_block4346);


                    // The set comes from the literal list or the named set, and the prefix result
                    // is stored so it applies when the operator runs.
                    o = new ReplacementStatement(mk, a != null ? input.toString(a.start, a.stop) : null, set, replace);

                    break;
                case 2:

                    pushFollow(FOLLOW_scope_prefix_in_op_block4382);
                    replace = scope_prefix();

                    state._fsp--;


                    match(input, DEL, FOLLOW_DEL_in_op_block4384);


                    match(input, LPAREN, FOLLOW_LPAREN_in_op_block4386);


                    pushFollow(FOLLOW_del_op_in_op_block4388);
                    dop = del_op();

                    state._fsp--;


                    match(input, RPAREN, FOLLOW_RPAREN_in_op_block4390);

                    match(input, SEMI, FOLLOW_SEMI_in_op_block4392);


                    // Deletions inside an operator body use the same "NO-OP" target as
                    // delete_stmt.
                    set = Collections.singleton("NO-OP");
                    o = new ReplacementStatement(IMutationProvider.MutationOperatorType.DEL, dop != null ? input.toString(dop.start, dop.stop) : null, set, replace);


                    break;
                case 3:

                    pushFollow(FOLLOW_mut_op_in_op_block4428);
                    m = mut_op();

                    state._fsp--;

                    match(input, SEMI, FOLLOW_SEMI_in_op_block4430);

                    // Stores which operator to switch and whether to remove it; no scope is held
                    // until execution.
                    o = new CallStatement(m != null ? m.op : null, m != null ? m.remove : false);

                    break;
                case 4:

                    IDENT8 = (Token) match(input, IDENT, FOLLOW_IDENT_in_op_block4450);

                    match(input, SEMI, FOLLOW_SEMI_in_op_block4452);

                    // The reference is resolved while the enclosing definition is parsed, not when
                    // that definition is later executed.
                    o = tab.getOperator(IDENT8 != null ? IDENT8.getText() : null, input);

                    break;
                case 5:

                    match(input, COMMENT, FOLLOW_COMMENT_in_op_block4472);

                    break;
                case 6:

                    match(input, SEMI, FOLLOW_SEMI_in_op_block4490);

                    break;

            }
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        } finally {

        }
        return o;
    }


    /**
     * Either an operator with optional sign and scope, applied at once through
     * tree.enableOperator, or an IDENT naming a user-defined operator whose stored statements are
     * run against the tree with this call's scope through execute. For example, "-AOR<cls>;" calls
     * enableOperator with cls's flatname list, AOR and true.
     */
    public final void call() throws RecognitionException {


        mut_op_return m = null;

        List<String> sl = null;
        Token IDENT9 = null;
        List<String> sl2 = null;


        try {

            int alt71 = 2;
            int LA71_0 = input.LA(1);

            // The LVR..MINUS range includes MINUS only because MINUS directly follows LVR in the
            // token numbering.
            if ((LA71_0 == AOR || LA71_0 == COR || LA71_0 == LOR || (LA71_0 >= LVR && LA71_0 <= MINUS) || LA71_0 == ORU || LA71_0 == PLUS || LA71_0 == ROR || LA71_0 == SOR || LA71_0 == STD)) {
                alt71 = 1;
            } else if ((LA71_0 == IDENT)) {
                alt71 = 2;
            } else {
                throw new NoViableAltException("", 16, 0, input);
            }
            switch (alt71) {
                case 1:

                    pushFollow(FOLLOW_mut_op_in_call4522);
                    m = mut_op();

                    state._fsp--;


                    pushFollow(FOLLOW_stmt_scope_in_call4524);
                    sl = stmt_scope();

                    state._fsp--;


                    // A false return from the tree sets the sticky error flag; the statement still
                    // counts as parsed.
                    error |= !tree.enableOperator(sl, m != null ? m.op : null, m != null ? m.remove : false);


                    break;
                case 2:

                    IDENT9 = (Token) match(input, IDENT, FOLLOW_IDENT_in_call4544);

                    pushFollow(FOLLOW_stmt_scope_in_call4546);
                    sl2 = stmt_scope();

                    state._fsp--;


                    // The operator is looked up and executed in one step, and a false result from
                    // execute marks the parse failed.
                    error |= !tab.getOperator(IDENT9 != null ? IDENT9.getText() : null, input).execute(tree, sl2);


                    break;

            }
        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        } finally {

        }
        return;
    }


    /**
     * Start rule for the script
     */
    public static final BitSet FOLLOW_stmt_in_script2490 = new BitSet(new long[]{0x0A06A00400058442L, 0x000000000000890AL});

    /**
     * Statements
     */
    public static final BitSet FOLLOW_vardef_in_stmt2509 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000008L});
    /**
     * Like the other FOLLOW constants, named after the rule and site where it is passed to match
     * or pushFollow; the runtime reads it only when resynchronising after an error.
     */
    public static final BitSet FOLLOW_SEMI_in_stmt2511 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_call_in_stmt2529 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000008L});
    public static final BitSet FOLLOW_SEMI_in_stmt2531 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_replace_stmt_in_stmt2549 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000008L});
    public static final BitSet FOLLOW_SEMI_in_stmt2551 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_delete_stmt_in_stmt2569 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000008L});
    public static final BitSet FOLLOW_SEMI_in_stmt2571 = new BitSet(new long[]{0x0000000000000002L});
    /**
     * Equal to the sets used for the closing SEMI matches above, since opdef is the last element
     * of its statement form.
     */
    public static final BitSet FOLLOW_opdef_in_stmt2589 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_COMMENT_in_stmt2607 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_SEMI_in_stmt2625 = new BitSet(new long[]{0x0000000000000002L});

    /**
     * Replacement statement allows to replace certain operators with set of others
     */
    public static final BitSet FOLLOW_scope_prefix_in_replace_stmt2668 = new BitSet(new long[]{0x0000000000000400L, 0x0000000000008000L});
    /**
     * mut_kind's follow set is the same at this site and at op_block's replacement site.
     */
    public static final BitSet FOLLOW_mut_kind_in_replace_stmt2670 = new BitSet(new long[]{0x0001000000000000L});
    public static final BitSet FOLLOW_LPAREN_in_replace_stmt2672 = new BitSet(new long[]{0x09D47E0360800810L, 0x0000000000022251L});
    public static final BitSet FOLLOW_op_in_replace_stmt2674 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000004L});
    public static final BitSet FOLLOW_RPAREN_in_replace_stmt2676 = new BitSet(new long[]{0x0000040000000080L});
    public static final BitSet FOLLOW_stmt_scope_in_replace_stmt2678 = new BitSet(new long[]{0x0000000000000080L});
    public static final BitSet FOLLOW_ARROW_in_replace_stmt2682 = new BitSet(new long[]{0x0000010400000000L});
    public static final BitSet FOLLOW_op_list_in_replace_stmt2703 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_IDENT_in_replace_stmt2741 = new BitSet(new long[]{0x0000000000000002L});


    /**
     * Delete statement: DEL(del_op) replaces the operator with a no-op in the given scope
     */
    public static final BitSet FOLLOW_scope_prefix_in_delete_stmt2839 = new BitSet(new long[]{0x0000000000040000L});
    /**
     * The deletion sites here and in op_block share the DEL, LPAREN and del_op sets; they differ
     * after RPAREN, where delete_stmt allows a scope.
     */
    public static final BitSet FOLLOW_DEL_in_delete_stmt2841 = new BitSet(new long[]{0x0001000000000000L});
    public static final BitSet FOLLOW_LPAREN_in_delete_stmt2843 = new BitSet(new long[]{0x0000000000700000L});
    public static final BitSet FOLLOW_del_op_in_delete_stmt2845 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000004L});
    public static final BitSet FOLLOW_RPAREN_in_delete_stmt2847 = new BitSet(new long[]{0x0000040000000000L});
    public static final BitSet FOLLOW_stmt_scope_in_delete_stmt2849 = new BitSet(new long[]{0x0000000000000002L});


    /**
     * Scope prefix: a leading '+' yields false, otherwise (with an optional '!') true
     */
    public static final BitSet FOLLOW_PLUS_in_scope_prefix2900 = new BitSet(new long[]{0x0000000000000002L});
    /**
     * Used only when the optional '!' is present; the empty no-prefix branch matches nothing.
     */
    public static final BitSet FOLLOW_LOGICAL_NOT_in_scope_prefix2906 = new BitSet(new long[]{0x0000000000000002L});


    /**
     * Statement scope defines where the mutation statement should be applied to.
     * It may be empty, an IDENT resolved to a flatname via the symbol table,
     * or a string literal parsed as a flatname, enclosed in < >.
     */
    public static final BitSet FOLLOW_LESS_THAN_in_stmt_scope2997 = new BitSet(new long[]{0x0000000400000000L, 0x0000000000001000L});
    /**
     * The IDENT and STRING_LIT branches of stmt_scope hold equal sets, since both are followed by
     * the same closing '>'.
     */
    public static final BitSet FOLLOW_IDENT_in_stmt_scope3029 = new BitSet(new long[]{0x0000000200000000L});
    public static final BitSet FOLLOW_STRING_LIT_in_stmt_scope3051 = new BitSet(new long[]{0x0000000200000000L});
    public static final BitSet FOLLOW_GREATER_THAN_in_stmt_scope3071 = new BitSet(new long[]{0x0000000000000002L});


    /**
     * Mutation kind: BIN (binary) or UNR (unary)
     */
    public static final BitSet FOLLOW_BIN_in_mut_kind3114 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_UNR_in_mut_kind3134 = new BitSet(new long[]{0x0000000000000002L});

    /**
     * The PLUS and MINUS sites hold equal sets, as either sign is followed by the same choice of
     * operator name.
     */
    public static final BitSet FOLLOW_PLUS_in_mut_op3177 = new BitSet(new long[]{0x0202800000010040L, 0x0000000000000902L});
    public static final BitSet FOLLOW_MINUS_in_mut_op3182 = new BitSet(new long[]{0x0202800000010040L, 0x0000000000000902L});
    public static final BitSet FOLLOW_AOR_in_mut_op3204 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_LOR_in_mut_op3224 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_COR_in_mut_op3244 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ROR_in_mut_op3264 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_SOR_in_mut_op3284 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ORU_in_mut_op3304 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_LVR_in_mut_op3324 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_STD_in_mut_op3344 = new BitSet(new long[]{0x0000000000000002L});

    /**
     * Equal to the set after LPAREN in replace_stmt and op_block; each of these positions is
     * followed by an op.
     */
    public static final BitSet FOLLOW_LCURLY_in_op_list3406 = new BitSet(new long[]{0x09D47E0360800810L, 0x0000000000022251L});
    public static final BitSet FOLLOW_op_in_op_list3410 = new BitSet(new long[]{0x8000000000004000L});
    public static final BitSet FOLLOW_COMMA_in_op_list3415 = new BitSet(new long[]{0x09D47E0360800810L, 0x0000000000022251L});
    public static final BitSet FOLLOW_op_in_op_list3419 = new BitSet(new long[]{0x8000000000004000L});
    public static final BitSet FOLLOW_RCURLY_in_op_list3439 = new BitSet(new long[]{0x0000000000000002L});


    /**
     * Variable definition <IDENT> =
     * <flatname> | <operator list>
     */
    public static final BitSet FOLLOW_IDENT_in_vardef4065 = new BitSet(new long[]{0x0000000000000100L});
    /**
     * After '=', vardef continues with either a string literal or an op list, and this set is what
     * recovery consults there.
     */
    public static final BitSet FOLLOW_ASSIGN_in_vardef4067 = new BitSet(new long[]{0x0000010000000000L, 0x0000000000001000L});
    public static final BitSet FOLLOW_STRING_LIT_in_vardef4089 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_op_list_in_vardef4111 = new BitSet(new long[]{0x0000000000000002L});


    /**
     * User defined operator <IDENT> {
     * ...
     * }
     */
    public static final BitSet FOLLOW_IDENT_in_opdef4180 = new BitSet(new long[]{0x0000010000000000L});
    /**
     * The set after '{' equals the set after each op_block, as opdef's loop treats both positions
     * alike.
     */
    public static final BitSet FOLLOW_LCURLY_in_opdef4182 = new BitSet(new long[]{0x8A06A00400058440L, 0x000000000000890AL});
    public static final BitSet FOLLOW_op_block_in_opdef4185 = new BitSet(new long[]{0x8A06A00400058440L, 0x000000000000890AL});
    public static final BitSet FOLLOW_RCURLY_in_opdef4191 = new BitSet(new long[]{0x0000000000000002L});

    /**
     * The body for user defined operators. This can contain all mutation
     * statement like normal scripts.
     */
    public static final BitSet FOLLOW_scope_prefix_in_op_block4266 = new BitSet(new long[]{0x0000000000000400L, 0x0000000000008000L});
    /**
     * The replacement sites in op_block use the same sets as replace_stmt, except after RPAREN,
     * where replace_stmt allows a scope and op_block requires '->'.
     */
    public static final BitSet FOLLOW_mut_kind_in_op_block4268 = new BitSet(new long[]{0x0001000000000000L});
    public static final BitSet FOLLOW_LPAREN_in_op_block4270 = new BitSet(new long[]{0x09D47E0360800810L, 0x0000000000022251L});
    public static final BitSet FOLLOW_op_in_op_block4272 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000004L});
    public static final BitSet FOLLOW_RPAREN_in_op_block4274 = new BitSet(new long[]{0x0000000000000080L});
    public static final BitSet FOLLOW_ARROW_in_op_block4276 = new BitSet(new long[]{0x0000010400000000L});
    public static final BitSet FOLLOW_op_list_in_op_block4300 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000008L});
    public static final BitSet FOLLOW_IDENT_in_op_block4324 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000008L});
    public static final BitSet FOLLOW_SEMI_in_op_block4346 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_scope_prefix_in_op_block4382 = new BitSet(new long[]{0x0000000000040000L});
    public static final BitSet FOLLOW_DEL_in_op_block4384 = new BitSet(new long[]{0x0001000000000000L});
    public static final BitSet FOLLOW_LPAREN_in_op_block4386 = new BitSet(new long[]{0x0000000000700000L});
    public static final BitSet FOLLOW_del_op_in_op_block4388 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000004L});
    public static final BitSet FOLLOW_RPAREN_in_op_block4390 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000008L});
    public static final BitSet FOLLOW_SEMI_in_op_block4392 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_mut_op_in_op_block4428 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000008L});
    public static final BitSet FOLLOW_SEMI_in_op_block4430 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_IDENT_in_op_block4450 = new BitSet(new long[]{0x0000000000000000L, 0x0000000000000008L});
    public static final BitSet FOLLOW_SEMI_in_op_block4452 = new BitSet(new long[]{0x0000000000000002L});


    /**
     * The COMMENT and empty-statement sites of op_block end the block without a further token of
     * their own.
     */
    public static final BitSet FOLLOW_COMMENT_in_op_block4472 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_SEMI_in_op_block4490 = new BitSet(new long[]{0x0000000000000002L});


    /**
     * Call statement: enables (+) or disables (-) a mutation operator for the
     * given scope, or executes the user defined operator named by IDENT.
     */
    public static final BitSet FOLLOW_mut_op_in_call4522 = new BitSet(new long[]{0x0000040000000000L});
    /**
     * Both branches of call end with stmt_scope, and their sets are pairwise equal.
     */
    public static final BitSet FOLLOW_stmt_scope_in_call4524 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_IDENT_in_call4544 = new BitSet(new long[]{0x0000040000000000L});
    public static final BitSet FOLLOW_stmt_scope_in_call4546 = new BitSet(new long[]{0x0000000000000002L});
}
