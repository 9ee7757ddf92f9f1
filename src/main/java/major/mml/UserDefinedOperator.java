/*
 * A named operator built from a list of statements that is itself a statement, so operators can
 * nest. execute runs the statements in order on the same provider and flatname. It stops at the
 * first one that returns false and does not undo the ones already run.
 */
package major.mml;

import com.sun.tools.javac.mutation.operator.TreeMutationProvider;

import java.util.ArrayList;
import java.util.List;

public class UserDefinedOperator implements Statement {
    private String ident;
    
    private List<Statement> stmtList = new ArrayList<Statement>(32); 
    
    public UserDefinedOperator(String ident, List<Statement> stmtList) {
        this.ident = ident;
        this.stmtList = stmtList;
    }
    
    public void addStmt(Statement stmt) {
        stmtList.add(stmt);
    }

    public boolean execute(TreeMutationProvider mp, List<String> flatname) {
        
        // An operator with no statements succeeds without calling the provider.
        if (stmtList.size() == 0) {
            return true;
        }
        
        for (Statement stmt: stmtList) {
            if (!stmt.execute(mp, flatname)) {
                return false;
            }
        }
        
        return true;
    }
    
    public String toString() {
        StringBuffer sb = new StringBuffer(128);
        sb.append("UserDefOp: "+ident+"\n");

        for (Statement stmt: stmtList)
            sb.append("- "+stmt.toString());
        
        return sb.toString();
    }
}
