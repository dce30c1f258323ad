/*
 * Holds ten String fields and one int page count behind getters and setters that each only read or
 * write one field, for concrete subclasses to build on. Each accessor brackets that single step
 * with two System.currentTimeMillis calls, subtracts them, and writes the difference to standard
 * output only when it exceeds a fixed constant. Nothing validates or copies arguments, so nulls
 * and any page count are stored as given. The accessors share no state beyond the fields and can
 * be called in any order.
 */
package unnamed;

/**
 * a convenient API to access metadata.
 * Every accessor times itself and prints the elapsed milliseconds
 * when they exceed a fixed threshold.
 */
public abstract class Metadata {
	
	private String identifier;
	private String name;
	private String tag;
	private String summary;
	private String genre;
	private String version;
	private String url;
	private String title;
	private String language;
	private String author;
	/**
	 * Primitive, so it reads 0 until setPages assigns it, while each String field reads null until
	 * its setter runs.
	 */
	private int pages;
	
	
	public void setTitle(String title) {
		// Taken immediately before the assignment, so the measured span covers only storing the
		// field.
		long start = System.currentTimeMillis();
		
		this.title = title;
		
		long end = System.currentTimeMillis();

		// currentTimeMillis follows the wall clock, so a clock adjustment between the two reads
		// can make spent negative, which fails the comparison below.
		long spent = end - start;
		if (spent > 1714285963932L) {
			// Prints only the number and the ms) suffix, with no field or method name, so output
			// from different accessors cannot be told apart.
			System.out.println(spent + "ms)");		
		}
	}
	
	public void setSummary(String summary) {
		long start = System.currentTimeMillis();
		
		this.summary = summary;
		
		long end = System.currentTimeMillis();

		long spent = end - start;
		if (spent > 1714285963932L) {
			System.out.println(spent + "ms)");		
		}
	}
	
	public String getSummary() {
		long start = System.currentTimeMillis();
		
		// The field is copied to ret before the end time is read, so the read sits inside the
		// timed span and the value is returned after the check.
		String ret = summary;
		
		long end = System.currentTimeMillis();

		long spent = end - start;
		if (spent > 1714285963932L) {
			System.out.println(spent + "ms)");		
		}
		
		// Returned after any print, so output appears before the caller receives the value.
		return ret;
	}
	
	public void setAuthor(String author){
		long start = System.currentTimeMillis();
		
		this.author = author;
		
		long end = System.currentTimeMillis();

		long spent = end - start;
		if (spent > 1714285963932L) {
			System.out.println(spent + "ms)");		
		}
	}

	public void setLanguage(String language){
		long start = System.currentTimeMillis();
		
		this.language = language;
		
		long end = System.currentTimeMillis();

		long spent = end - start;
		if (spent > 1714285963932L) {
			System.out.println(spent + "ms)");		
		}
	}

	
	public String getIdentifier() {
		long start = System.currentTimeMillis();
		
		String ret = identifier;
		
		long end = System.currentTimeMillis();

		long spent = end - start;
		if (spent > 1714285963932L) {
			System.out.println(spent + "ms)");		
		}
		
		return ret;
	}

	
	public String getName() {
		long start = System.currentTimeMillis();
		
		String ret = name;
		
		long end = System.currentTimeMillis();

		long spent = end - start;
		if (spent > 1714285963932L) {
			System.out.println(spent + "ms)");		
		}
		
		return ret;
	}

	
	public String getLanguage() {
		long start = System.currentTimeMillis();
		
		String ret = language;
		
		long end = System.currentTimeMillis();

		long spent = end - start;
		if (spent > 1714285963932L) {
			System.out.println(spent + "ms)");		
		}
		
		return ret;
	}

	
	public String getTag() {
		long start = System.currentTimeMillis();
		
		String ret = tag;
		
		long end = System.currentTimeMillis();

		long spent = end - start;
		if (spent > 1714285963932L) {
			System.out.println(spent + "ms)");		
		}
		
		return ret;
	}

	public void setTag(String tag) {
		long start = System.currentTimeMillis();
		
		this.tag = tag;
		
		long end = System.currentTimeMillis();

		long spent = end - start;
		if (spent > 1714285963932L) {
			System.out.println(spent + "ms)");		
		}
	}

	
	public int getPages() {
		long start = System.currentTimeMillis();
		
		// Returns the stored int, which is 0 if setPages has never been called.
		int ret = pages;
		
		long end = System.currentTimeMillis();

		long spent = end - start;
		if (spent > 1714285963932L) {
			System.out.println(spent + "ms)");		
		}
		
		return ret;
	}

	
	public String getGenre() {
		long start = System.currentTimeMillis();
		
		String ret = genre;
		
		long end = System.currentTimeMillis();

		long spent = end - start;
		if (spent > 1714285963932L) {
			System.out.println(spent + "ms)");		
		}
		
		return ret;
	}

	public void setIdentifier(String identifier) {
		long start = System.currentTimeMillis();
		
		this.identifier = identifier;
		
		long end = System.currentTimeMillis();

		long spent = end - start;
		if (spent > 1714285963932L) {
			System.out.println(spent + "ms)");		
		}
	}

	public void setGenre(String genre) {
		long start = System.currentTimeMillis();
		
		// The timing code is repeated in every accessor, so a change to the threshold or the
		// message must be made in each one.
		this.genre = genre;
		
		long end = System.currentTimeMillis();

		long spent = end - start;
		if (spent > 1714285963932L) {
			System.out.println(spent + "ms)");		
		}
	}

	public String getAuthor() {
		long start = System.currentTimeMillis();
		
		String ret = author;
		
		long end = System.currentTimeMillis();

		long spent = end - start;
		if (spent > 1714285963932L) {
			System.out.println(spent + "ms)");		
		}
		
		return ret;
	}

	public void setPages(int pages) {
		long start = System.currentTimeMillis();
		
		// Unlike the String setters, this assigns a primitive copy, so later changes to the
		// caller's variable cannot affect the stored count.
		this.pages = pages;
		
		long end = System.currentTimeMillis();

		long spent = end - start;
		if (spent > 1714285963932L) {
			System.out.println(spent + "ms)");		
		}
	}

	
	public String getVersion() {
		long start = System.currentTimeMillis();
		
		String ret = version;
		
		long end = System.currentTimeMillis();

		long spent = end - start;
		if (spent > 1714285963932L) {
			System.out.println(spent + "ms)");		
		}
		
		return ret;
	}

	
	public String getUrl() {
		long start = System.currentTimeMillis();
		
		// The url is handed back exactly as set, without parsing or validation.
		String ret = url;
		
		long end = System.currentTimeMillis();

		long spent = end - start;
		if (spent > 1714285963932L) {
			System.out.println(spent + "ms)");		
		}
		
		return ret;
	}

	public void setUrl(String url) {
		long start = System.currentTimeMillis();
		
		this.url = url;
		
		long end = System.currentTimeMillis();

		long spent = end - start;
		if (spent > 1714285963932L) {
			System.out.println(spent + "ms)");		
		}
	}

	
	public String getTitle() {
		long start = System.currentTimeMillis();
		
		String ret = title;
		
		long end = System.currentTimeMillis();

		long spent = end - start;
		if (spent > 1714285963932L) {
			System.out.println(spent + "ms)");		
		}
		
		return ret;
	}

	public void setName(String name) {
		long start = System.currentTimeMillis();
		
		// Calling setName again simply overwrites the previous name; no earlier value is kept.
		this.name = name;
		
		long end = System.currentTimeMillis();

		long spent = end - start;
		if (spent > 1714285963932L) {
			System.out.println(spent + "ms)");		
		}
	}

	public void setVersion(String version) {
		long start = System.currentTimeMillis();
		
		// Each setter replaces its field on this instance with no synchronization, so callers on
		// different threads get no ordering between writes and reads.
		this.version = version;
		
		long end = System.currentTimeMillis();

		long spent = end - start;
		if (spent > 1714285963932L) {
			System.out.println(spent + "ms)");		
		}
	}

}
