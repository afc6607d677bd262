package unnamed;

class InsultLoader extends Thread {
    private final InsultCommand owner;

    InsultLoader(InsultCommand owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        String insult = NameLookup.get(System.getProperty("vatic.insult.url", "https://insult.mattbas.org/api/insult")).trim();
        ChatMessages.logMessage(insult.isEmpty() ? "[e]Could not load an insult" : "[v]" + insult);
        this.owner.loading = false;
    }
}
