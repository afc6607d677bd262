/*
 * Holds a code character and the bracket token that ChatMessages replaces with it.
 */
package unnamed;

class FormatToken
{
    public String code;
    public String token;
    
    public FormatToken(final String code, final String token) {
        this.code = code;
        this.token = token;
    }
}
