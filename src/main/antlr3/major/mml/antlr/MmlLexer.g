/*
 * Lexer for MmlParser: the token types are the parser's (imports/Mml.tokens holds its constants),
 * and only the tokens that the parser matches have a rule.
 */
lexer grammar MmlLexer;

options {
    tokenVocab = Mml;
}

@header {
package major.mml.antlr;
}

@members {
    /** Counts the error, as the parser does, so that a character it can't read ends the run. */
    public void reportError(RecognitionException e) {
        state.syntaxErrors++;
        super.reportError(e);
    }
}

BIN : 'BIN';
UNR : 'UNR';
DEL : 'DEL';
AOR : 'AOR';
LOR : 'LOR';
COR : 'COR';
ROR : 'ROR';
SOR : 'SOR';
ORU : 'ORU';
LVR : 'LVR';
STD : 'STD';
LHS : 'LHS';
RHS : 'RHS';
TRUE : 'TRUE';
FALSE : 'FALSE';

// The kinds of statement that DEL(...) deletes
DEL_ASSIGN : 'ASSIGN';
DEL_CALL : 'CALL';
DEL_INC_DEC : 'INC_DEC';

ARROW : '->';
ASSIGN : '=';
COMMA : ',';
SEMI : ';';
LPAREN : '(';
RPAREN : ')';
LCURLY : '{';
RCURLY : '}';
LESS_THAN : '<';
GREATER_THAN : '>';

PLUS : '+';
MINUS : '-';
STAR : '*';
DIV : '/';
MOD : '%';
AND : '&';
OR : '|';
XOR : '^';
SHIFT_LEFT : '<<';
SHIFT_RIGHT : '>>';
BIT_SHIFT_RIGHT : '>>>';
LOGICAL_AND : '&&';
LOGICAL_OR : '||';
LOGICAL_NOT : '!';
NOT : '~';
EQUAL : '==';
NOT_EQUAL : '!=';
LESS_OR_EQUAL : '<=';
GREATER_OR_EQUAL : '>=';

IDENT : ('a'..'z' | 'A'..'Z' | '_' | '$') ('a'..'z' | 'A'..'Z' | '_' | '$' | '0'..'9')*;

// The token text is the content without the quotes: the parser checks it as a flatname.
STRING_LIT : '"' (~('"' | '\r' | '\n'))* '"' { setText(getText().substring(1, getText().length() - 1)); };

// On the default channel: the parser matches comments as statements.
COMMENT : '//' (~('\r' | '\n'))*;

WS : (' ' | '\t' | '\r' | '\n' | '\f')+ { $channel = HIDDEN; };
