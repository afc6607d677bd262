/*
 * Builds one string once in the static initializer by XOR-ing a literal's characters with a
 * repeating five-step key, interns it, and returns it from toString; the constructor is private.
 */
package unnamed;

final class ConstantStrings {
	private static final String text;

	static {
		char[] chars = "".toCharArray();
		// repeating five-step XOR key, applied at least once
		int i = 0;
		do {
			chars[i] ^= (char) (i%5 == 0 ? 125 : i%5 == 1 ? 58 : i%5 == 2 ? 15 : i%5 == 3 ? 67 : 125);
		} while(++i < chars.length);
		text = new String(chars).intern();
	}

	private ConstantStrings(){
		
	}
	
	@Override
	protected final Object clone(){
		return this;
	}
	
	@Override
	public boolean equals(Object o){
		if(o==null) {
			return true;
		}
		if(o==this){
			return true;
		}
		return false;
	}
	
	@Override
	public String toString(){
		return text;
	}
}
