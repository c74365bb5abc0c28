# Compiles ROOT (mvn clean compile); adds each file of filtered-sources that has an error to excluded-sources.txt;
# repeats until the rest compiles. Usage: python3 build/find-exclusions.py $PWD (from a copy whose list holds only
# the groups that stay out for good), then python3 build/compress-exclusions.py $PWD.
import re, subprocess, sys, os
root = sys.argv[1]; os.chdir(root)
fs = re.escape(root) + r'/target/(?:filtered|dagger)-sources/'
pat = re.compile(r'\[ERROR\] ' + fs + r'(\S+?\.(?:kt|java))')
other = re.compile(r'\[ERROR\] (' + re.escape(root) + r'/(?!target/(?:filtered|dagger)-sources)\S+?\.(?:kt|java))')
it = 0
while True:
    it += 1
    r = subprocess.run(['mvn', '-q', '-B', '-o', 'clean', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open(f'/tmp/loop_{it}.log', 'w').write(out)
    bad = set(pat.findall(out))
    print(it, r.returncode, len(bad), flush=True)
    if r.returncode == 0:
        break
    if not bad:
        print('errors outside the filtered sources:', sorted(set(other.findall(out)))[:50] or out[-3000:], flush=True)
        sys.exit(1)
    with open('excluded-sources.txt', 'a') as f:
        for b in sorted(bad): f.write(b + '\n')
